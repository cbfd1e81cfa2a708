/*
 * Collects per-class encoders and builds a DataEncoder that writes objects as JSON. The
 * constructor and registerEncoder keep each class in at most one of two maps. objectEncoders hold
 * encoders that fill in a JSON object, and valueEncoders hold encoders that write a bare value.
 * String, Boolean and Date start as value encoders.
 */
package json.encode;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.DataEncoder;

import config.EncoderConfig;
import encoding.Encoder;
import data.descriptor.EncoderContext;
import data.descriptor.ObjectEncoder;

public final class JsonEncoderBuilder implements EncoderConfig<JsonEncoderBuilder> {
  public static final UnknownTypeEncoder unknownEncoder = new UnknownTypeEncoder();
  public static final StringEncoder stringEncoder = new StringEncoder();
  public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
  public static final DateEncoder dateEncoder = new DateEncoder();

  public final HashMap objectEncoders = new HashMap<>();
  public final HashMap valueEncoders = new HashMap<>();

  /**
   * Used for any class that no map and no built-in case covers; the default throws.
   */
  public UnknownTypeEncoder fallbackEncoder = unknownEncoder;
  /**
   * When false, null fields are left out; build passes the inverse as ignoreNullValues.
   */
  public boolean serializeNulls = false;

  public JsonEncoderBuilder() {
    valueEncoders.put(String.class, stringEncoder);
    objectEncoders.remove(String.class);

    valueEncoders.put(Boolean.class, booleanEncoder);
    objectEncoders.remove(Boolean.class);

    valueEncoders.put(Date.class, dateEncoder);
    objectEncoders.remove(Date.class);
  }

  /**
   * Registering a class as an object encoder removes any value encoder for it. This lets it
   * replace the built-in handling of String, Boolean or Date.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final EncoderConfig registerEncoder(Class c, Encoder encoder) {
    objectEncoders.put(c, encoder);
    valueEncoders.remove(c);

    return this;
  }

  /**
   * An encoder that writes objects as JSON through the encoders registered here.
   */
  public final DataEncoder build() {
    return new DataEncoder() {
      @Override
      public void encode(Object obj, Writer writer) throws IOException {
        // Each call makes a new writer that shares both maps, so encoders registered after build
        // still apply to later calls.
        JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, objectEncoders, valueEncoders, fallbackEncoder, !serializeNulls);
        jsonWriter.encodeValue(obj);
        // flush pushes the buffered JSON out to the caller's writer before returning.
        jsonWriter.writer.flush();
      }

      @Override
      public String encode(Object obj) {
        StringWriter writer = new StringWriter();
        try {
          encode(obj, writer);
        } catch (IOException ignored) {
          // A StringWriter does not fail.
        }
        return writer.toString();
      }
    };
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final class DateEncoder implements ObjectEncoder {
    // Example: new Date(0) formats as 1970-01-01T00:00:00.000Z.
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // Formatting in UTC is what makes the literal Z suffix correct.
      isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object date, Object ctx) throws IOException {
      ((EncoderContext) ctx).addString(isoFormat.format((Date) date));
    }
  }
}
