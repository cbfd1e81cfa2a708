/*
 * Writes values in the protobuf wire format to an output stream. Each field's tag comes from the
 * Protobuf annotation stored on its FieldDescriptor. add dispatches on the runtime type: strings,
 * bytes and numbers are written directly; collections become repeated fields; maps become nested
 * key/value entries. Registered classes are written as length-prefixed nested messages through
 * encode, which temporarily swaps output for a counting stream. Value encoders write a single
 * value through the shared ValueContext. Everything else goes to the fallback encoder.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import data.descriptor.FieldDescriptor;
import data.descriptor.ObjectEncoder;
import encoding.Encoder;
import encoding.ValueEncoderContext;
import support.MapCopies;
import support.Maps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ValueEncoderContext {
    /**
     * When skipDefault is true, default values write nothing: empty strings or bytes, zero and
     * false. Null is always skipped. Double and Float must be tested before Number, which would
     * otherwise take them as varints.
     */
    public ProtobufDataEncoder add(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault is.
        if (obj == null) {
            return this;
        } else {
            int tag;
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                if (skipDefault && charSequence.length() == 0) {
                    return this;
                } else {
                    tag = getTag(field);
                    // Wire type 2 means length-delimited. For tag 1 and "hi", the bytes are 0x0A,
                    // then 0x02, then 'h' and 'i'.
                    this.writeVarint32(tag << 3 | 2);
                    byte[] bytes = charSequence.toString().getBytes(UTF_8);
                    this.writeVarint32(bytes.length);
                    this.output.write(bytes);
                    return this;
                }
            } else if (obj instanceof Collection) {
                // Repeated field: each element reuses the field tag with skipDefault false, so empty
                // and zero elements are still written.
                Iterator<?> iterator = ((Collection) obj).iterator();
                while (iterator.hasNext()) {
                    this.add(field, iterator.next(), false);
                }
                return this;
            } else if (obj instanceof Map) {
                Iterator entryIterator = ((Map) obj).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    // Each entry becomes one nested message under the map's own field tag. Because
                    // skipDefault is false here, an entry whose key and value are both defaults is
                    // still written as an empty message.
                    this.encode(MAP_ENTRY_ENCODER, field, (Map.Entry) entryIterator.next(), false);
                }
                return this;
            } else if (obj instanceof Double) {
                double value = (Double) obj;
                if (skipDefault && value == 0.0D) {
                    return this;
                } else {
                    // Wire type 1 is a fixed 64-bit value: 8 bytes of the IEEE double in
                    // little-endian order.
                    this.writeVarint32(getTag(field) << 3 | 1);
                    this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
                    return this;
                }
            } else if (obj instanceof Float) {
                float value = (Float) obj;
                if (skipDefault && value == 0.0F) {
                    return this;
                } else {
                    // Wire type 5 is a fixed 32-bit value: 4 little-endian bytes.
                    this.writeVarint32(getTag(field) << 3 | 5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
                    return this;
                }
            } else if (obj instanceof Number) {
                // Integer, Long, Short and other Number types are widened to long. A negative
                // value takes ten bytes, because writeVarint64 shifts without sign.
                long value = ((Number) obj).longValue();
                if (skipDefault && value == 0L) {
                    return this;
                } else {
                    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
                    if (protobuf == null) {
                        throw new EncodingException("Field has no @Protobuf config");
                    } else {
                        this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
                        this.writeVarint64(value);
                        return this;
                    }
                }
            } else if (obj instanceof Boolean) {
                // true is written as varint 1 and false as 0; false is skipped when skipDefault is
                // set.
                this.encodeVarintField(field, (Boolean) obj ? 1 : 0, skipDefault);
                return this;
            } else if (obj instanceof byte[]) {
                byte[] array = (byte[]) obj;
                if (skipDefault && array.length == 0) {
                    return this;
                } else {
                    tag = getTag(field);
                    this.writeVarint32(tag << 3 | 2);
                    this.writeVarint32(array.length);
                    this.output.write(array);
                    return this;
                }
            } else {
                // The lookup uses the exact runtime class, so a subclass without its own entry is
                // not matched here.
                Encoder encoder = this.objectEncoders.get(obj.getClass());
                if (encoder != null) {
                    this.encode(encoder, field, obj, skipDefault);
                    return this;
                } else {
                    ObjectEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        // The single shared valueContext is reset before each use: its field, its
                        // skip flag, and the guard that allows only one value per call.
                        this.valueContext.alreadyEncoded = false;
                        this.valueContext.fieldDescriptor = field;
                        this.valueContext.skipDefault = skipDefault;
                        valueEncoder.encode(obj, this.valueContext);
                        return this;
                    } else if (obj instanceof ProtoEnum) {
                        // Enums always skip the zero value, whatever skipDefault is.
                        this.encodeVarintField(field, ((ProtoEnum) obj).getNumber(), true);
                        return this;
                    } else if (obj instanceof Enum) {
                        // A plain enum is written as its ordinal, so reordering its constants
                        // changes the encoded numbers.
                        this.encodeVarintField(field, ((Enum) obj).ordinal(), true);
                        return this;
                    } else {
                        // The fallback throws while encode is writing into the counting stream, so
                        // nothing reaches the real output.
                        this.encode(this.fallbackEncoder, field, obj, skipDefault);
                        return this;
                    }
                }
            }
        }
    }

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One ValueContext is shared by all value-encoder calls on this encoder and is reconfigured
     * before each one.
     */
    public final ValueContext valueContext = new ValueContext(this);
    /**
     * Not final: encode swaps it for a counting stream while it measures a nested message, then
     * restores it.
     */
    public OutputStream output;
    public final Map<Class<?>, Encoder<?>> objectEncoders;
    public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
    public final Encoder<Object> fallbackEncoder;
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map objectEncoderMap, Map valuesEncoderMap, Encoder fallbackEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valuesEncoderMap;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws when the field lacks a Protobuf annotation. It also requires that the stored
     * annotation is a ProtobufTag, because the tag is read from that class's field.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else {
            return ((ProtobufTag) protobuf).tag;
        }
    }

    @Override
    public ValueEncoderContext add(FieldDescriptor field, Object object) throws IOException {
        // The public single-value add always skips default values.
        return this.add(field, object, true);
    }

    @Override
    public ValueEncoderContext add(FieldDescriptor field, int value) throws IOException {
        this.encodeVarintField(field, value, true);
        return this;
    }

    @Override
    public ValueEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero is always skipped for long fields, so an explicit 0 never appears in the output.
        if (value == 0L) {
            return this;
        } else {
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
                this.writeVarint64(value);
                return this;
            }
        }
    }

    public void encodeVarintField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // A zero value is written only when skipDefault is false.
        if (!skipDefault || value != 0) {
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                // A shift with no type bits means wire type 0 (varint): tag 3 gives the key byte
                // 0x18.
                this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
                this.writeVarint32(value);
            }
        }
    }

    @Override
    public ValueEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        this.encodeVarintField(field, value ? 1 : 0, true);
        return this;
    }

    // Encodes once into a counting stream to learn the length, then writes the length-prefixed value.
    public void encode(Encoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        CountingStream countingStream = new CountingStream();
        OutputStream outputStream = this.output;
        // Nested encoders write back through this object's add methods, so redirecting output
        // sends all their bytes to the counter.
        this.output = countingStream;

        try {
            encoder.encode(value, this);
            this.output = outputStream;
        } catch (Throwable throwable) {
            // output is restored before rethrowing, so later writes go to the real stream again.
            this.output = outputStream;

            try {
                countingStream.close();
            } catch (Throwable ignored) {
                throwable.addSuppressed(ignored);
            }

            throw throwable;
        }

        long count = countingStream.count;
        countingStream.close();
        // With skipDefault true, an empty nested message is omitted entirely.
        if (!skipDefault || count != 0L) {
            // For tag 2 and a 5-byte body, this writes key 0x12 and then length 0x05.
            this.writeVarint32(getTag(field) << 3 | 2);
            this.writeVarint64(count);
            // The encoder runs a second time for real, so it must write exactly the byte count it
            // produced in the first run.
            encoder.encode(value, this);
        }
    }

    public void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, lowest first, with the high bit set on every byte but the last.
        // For 300 this writes 0xAC and then 0x02.
        while((value & ~127) != 0) {
            this.output.write(value & 127 | 128);
            // The unsigned shift ends the loop for negative values too, after five bytes.
            value >>>= 7;
        }

        this.output.write(value & 127);
    }

    public void writeVarint64(long value) throws IOException {
        // -128L masks all bits above the low seven, matching ~127 in writeVarint32.
        while((value & -128L) != 0L) {
            this.output.write((int) (value & 127L) | 128);
            value >>>= 7;
        }

        this.output.write((int) (value & 127L));
    }

    static {
        // Shared descriptors that MapEntryEncoder uses to write every map entry's key as tag 1 and
        // its value as tag 2.
        HashMap keyAnnotations = Maps.newHashMap(Protobuf.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", MapCopies.copyOf(keyAnnotations));
        HashMap valueAnnotations = Maps.newHashMap(Protobuf.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", MapCopies.copyOf(valueAnnotations));
        MAP_ENTRY_ENCODER = new MapEntryEncoder();
    }
}
