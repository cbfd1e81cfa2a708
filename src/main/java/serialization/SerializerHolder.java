/*
 * When the class loads, builds one JSON DataEncoder that can write CrashEvent objects, by
 * registering CrashEventEncoder with a JsonEncoderBuilder. The event store then shares that
 * finished encoder.
 */
package serialization;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

import data.descriptor.FieldDescriptor;
import encoding.Encoder;
import encoding.ValueEncoderContext;
import json.encode.JsonEncoderBuilder;
import report.CrashEvent;

/**
 * Holds the JSON encoder the event store writes its events with.
 */
public final class SerializerHolder {
    public static final DataEncoder encoder;

    static {
        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        builder.registerEncoder(CrashEvent.class, new CrashEventEncoder());
        encoder = builder.build();
    }

    /**
     * Writes an event as {"timestamp": ..., "type": ...}.
     */
    public static final class CrashEventEncoder implements Encoder<CrashEvent> {
        public static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");
        public static final FieldDescriptor TYPE = FieldDescriptor.of("type");

        @Override
        public void encode(CrashEvent event, ValueEncoderContext ctx) throws IOException {
            // The long overload of add is chosen for the timestamp, so it is written as a number.
            // The type string goes through the Object overload.
            ctx.add(TIMESTAMP, event.timestamp);
            ctx.add(TYPE, event.type);
        }
    }
}
