/*
 * Walks a value and writes it as JSON through an Android JsonWriter. It is also the context that
 * registered encoders write into. encodeValue tries, in order: null, Number, arrays, Collection,
 * Map, an object encoder for the exact class, a value encoder for the exact class, Enum, and
 * finally the fallback inside braces. Encoders call back into add, addString or addBoolean, and
 * add can re-enter encodeValue for nested values.
 */
package json.encode;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import encoding.Encoder;
import data.descriptor.EncoderContext;
import com.google.firebase.encoders.EncodingException;
import data.descriptor.FieldDescriptor;
import data.descriptor.ObjectEncoder;
import encoding.ValueEncoderContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class JsonObjectWriter implements ValueEncoderContext, EncoderContext {
  public final JsonWriter writer;
  public final Map<Class<?>, Encoder<?>> objectEncoders;
  public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
  public final Encoder<Object> fallbackEncoder;
  // When true, encodeField drops a null value together with its name. When false, it writes the
  // name followed by a JSON null.
  public final boolean ignoreNullValues;
  public boolean open = true;

  public JsonObjectWriter(Writer writer,
                          HashMap objectEncoders,
                          HashMap valueEncoders,
                          UnknownTypeEncoder fallbackEncoder,
                          boolean ignoreNullValues) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  // Example: with ignoreNullValues true, ("a", null) writes nothing and ("a", 5) writes "a":5.
  // With it false, ("a", null) writes "a":null.
  public final JsonObjectWriter encodeField(Object value, String key) throws IOException {
    if (ignoreNullValues) {
      if (value == null) {
        return this;
      }
      ensureOpen();
      writer.name(key);
      return encodeValue(value);
    } else {
      ensureOpen();
      writer.name(key);

      if (value == null) {
        writer.nullValue();
        return this;
      }

      return encodeValue(value);
    }
  }

  public final JsonObjectWriter encodeValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return this;
    }

    // Numbers are checked first, so boxed integers and doubles are written directly and never
    // reach the encoder maps.
    if (value instanceof Number) {
      writer.value((Number) value);
      return this;
    }

    if (value.getClass().isArray()) {
      // byte arrays are written as a single Base64 string
      if (value instanceof byte[]) {
        // Encoded as Base64 without line breaks; for example, the bytes {1, 2, 3} become "AQID".
        byte[] bytes = (byte[]) value;
        ensureOpen();
        writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      }

      writer.beginArray();

      if (value instanceof int[]) {
        for (int v : (int[]) value) {
          writer.value(v);
        }
      } else if (value instanceof long[]) {
        for (long v : (long[]) value) {
          ensureOpen();
          writer.value(v);
        }
      } else if (value instanceof double[]) {
        for (double v : (double[]) value) {
          writer.value(v);
        }
      } else if (value instanceof boolean[]) {
        for (boolean v : (boolean[]) value) {
          writer.value(v);
        }
      } else if (value instanceof Number[]) {
        // Boxed arrays go through encodeValue one element at a time, so a null element becomes
        // JSON null.
        for (Number v : (Number[]) value) {
          encodeValue(v);
        }
      } else {
        for (Object v : (Object[]) value) {
          encodeValue(v);
        }
      }

      writer.endArray();
      return this;
    }

    if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      writer.beginArray();
      for (Object v : collection) {
        encodeValue(v);
      }
      writer.endArray();
      return this;
    }

    // Map entries become object members through encodeField, so the null-skipping rule also
    // applies to map values.
    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      writer.beginObject();

      for (Object elem : map.entrySet()) {
        Map.Entry e = (Map.Entry) elem;
        Object rawKey = e.getKey();
        try {
          // A key that is not a String fails this cast and is rethrown as EncodingException, with
          // the ClassCastException as its cause.
          String key = (String) rawKey;
          encodeField(e.getValue(), key);
        } catch (ClassCastException ex) {
          String msg = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", rawKey, rawKey.getClass());
          throw new EncodingException(msg, ex);
        }
      }

      writer.endObject();
      return this;
    }

    // Lookup uses the exact runtime class, so a subclass of a registered type does not match. For
    // example, java.sql.Timestamp misses the Date encoder.
    Encoder enc = objectEncoders.get(value.getClass());

    if (enc != null) {
      // Object encoders write only the members; the braces are written here.
      writer.beginObject();
      enc.encode(value, this);
      writer.endObject();
      return this;
    }

    // Value encoders write a bare value with no braces, as StringEncoder and BooleanEncoder do.
    ObjectEncoder valEnc = valueEncoders.get(value.getClass());

    if (valEnc != null) {
      valEnc.encode(value, this);
      return this;
    }

    // Enums are checked after both maps, so a registered encoder for an enum class takes
    // precedence over writing its name.
    if (value instanceof Enum<?>) {
      ensureOpen();
      writer.value(((Enum<?>) value).name());
      return this;
    }

    // The default fallback throws EncodingException here, after the opening brace has been
    // written.
    writer.beginObject();
    fallbackEncoder.encode(value, this);
    writer.endObject();
    return this;
  }

  // A named field of any value, written under encodeField's null rule.
  @Override
  public final ValueEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    return this.encodeField(value, field.name);
  }

  // The primitive overloads have no null case, so they always write both the name and the value.
  @Override
  public final ValueEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
    String key = fieldDescriptor.name;
    ensureOpen();
    writer.name(key);

    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
    String key = fieldDescriptor.name;
    ensureOpen();
    writer.name(key);

    ensureOpen();
    writer.value(value);
    return this;
  }

  // Writes a bare value with no name, for encoders whose output is not an object.
  @Override
  public final EncoderContext addBoolean(boolean value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    String key = fieldDescriptor.name;
    ensureOpen();
    writer.name(key);

    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public final EncoderContext addString(String value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  // Throws IllegalStateException, not IOException, when open is false.
  public final void ensureOpen() throws IOException {
    if (!open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
