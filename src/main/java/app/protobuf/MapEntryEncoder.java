/*
 * Writes one map entry as a small nested message, with the key under field tag 1 and the value
 * under tag 2. Both go through the context's default add, so a zero or empty key or value is left
 * out.
 */
package app.protobuf;

import encoding.Encoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ValueEncoderContext ctx = (ValueEncoderContext) context;
        ctx.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        ctx.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
