package app.protobuf;

public final class FallbackEncoder implements r8.d_2 {

    @Override
    public void a(Object value, Object ctx) {
        // Reached only when no object, value or enum handling matched, and it always fails.
        throw new r8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
