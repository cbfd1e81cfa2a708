package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEngine {
    public final Map<Class<?>, r8.d_2<?>> objectEncoders;
    public final Map<Class<?>, r8.f_2<?>> valueEncoders;
    public final r8.d_2<Object> fallbackEncoder;

    public ProtobufEngine(HashMap objectEncoders, HashMap valuesEncoders, FallbackEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valuesEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * The top-level value is written with no tag or length prefix, and null writes nothing. Its
     * exact class must be registered in objectEncoders, or encoding fails.
     */
    public final void encode(Object value, ByteArrayOutputStream baos) throws IOException {
        ProtobufDataEncoder dataEncoder = new ProtobufDataEncoder(baos, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        if (value == null) {
            return;
        }

        r8.d_2 encoder = this.objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new r8.b_2("No encoder for " + value.getClass());
        }

        encoder.a(value, dataEncoder);
    }

    public static final class Builder implements s8.a_2<Builder> {
        /**
         * One shared FallbackEncoder serves all builders.
         */
        public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();
    }
}
