/*
 * Last-resort encoder that always throws EncodingException naming the value's canonical class
 * name, which is null for anonymous classes.
 */
package json.encode;

import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UnknownTypeEncoder implements Encoder {
  @Override
  public final void encode(Object value, Object ctx) {
    throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
