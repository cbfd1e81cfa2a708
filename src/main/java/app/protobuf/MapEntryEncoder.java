package app.protobuf;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements r8.d_2 {

    /**
     * Writes one entry as a nested message, with the key under tag 1 and the value under tag 2. A
     * null key or value is omitted.
     */
    @Override
    public void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        r8.e_2 ctx = (r8.e_2) context;
        ctx.a(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        ctx.a(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
