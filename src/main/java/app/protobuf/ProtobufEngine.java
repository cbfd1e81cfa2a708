/*
 * Entry point that encodes one top-level object into a byte buffer. Builder collects the
 * class-to-encoder maps. encode wraps the given stream in a fresh ProtobufDataEncoder that shares
 * those maps. The top-level object's registered encoder then writes its fields straight to the
 * stream, with no tag or length prefix around the whole message.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;

import config.EncoderConfig;
import data.descriptor.ObjectEncoder;
import encoding.Encoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEngine {
    public final Map<Class<?>, Encoder<?>> objectEncoders;
    public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
    public final Encoder<Object> fallbackEncoder;

    public ProtobufEngine(HashMap objectEncoders, HashMap valuesEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valuesEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(Object value, ByteArrayOutputStream baos) throws IOException {
        // A new data encoder is created on each call, so separate calls share no output or
        // value-context state.
        ProtobufDataEncoder dataEncoder = new ProtobufDataEncoder(baos, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        // A null value writes nothing and does not throw.
        if (value == null) {
            return;
        }

        Encoder encoder = this.objectEncoders.get(value.getClass());
        if (encoder == null) {
            // Only classes in objectEncoders can be encoded at top level; value encoders and enums
            // are not accepted here.
            throw new EncodingException("No encoder for " + value.getClass());
        }

        encoder.encode(value, dataEncoder);
    }

    public static final class Builder implements EncoderConfig<Builder> {
        /**
         * One FallbackEncoder instance is shared by every Builder.
         */
        public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();

        public final HashMap objectEncoders = new HashMap<>();
        public final HashMap valueEncoders = new HashMap<>();

        /**
         * Moves the class into objectEncoders, so its objects are written as nested messages.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        @Override
        public final EncoderConfig registerEncoder(Class c, Encoder encoder) {
            objectEncoders.put(c, encoder);
            // Removing the class from valueEncoders keeps the two maps apart, so one class is
            // never registered in both.
            valueEncoders.remove(c);
            return this;
        }
    }
}
