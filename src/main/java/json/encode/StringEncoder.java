/*
 * Writes a String as a bare JSON string through the context's addString, casting both arguments
 * without checks.
 */
package json.encode;

import java.io.IOException;

import data.descriptor.EncoderContext;
import data.descriptor.ObjectEncoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    ((EncoderContext) ctx).addString((String) value);
  }
}
