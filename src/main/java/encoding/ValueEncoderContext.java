package encoding;

import java.io.IOException;

import data.descriptor.FieldDescriptor;

/**
 * Takes the named fields of the message being written; each call returns the context for chaining.
 */
public interface ValueEncoderContext {
    /**
     * The int, long and boolean overloads below keep primitives out of this Object form. Java
     * picks one at compile time from the argument's static type.
     */
    ValueEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ValueEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ValueEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ValueEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
