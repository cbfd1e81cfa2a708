package encoding;

/**
 * Writes an object as a message, one field at a time, through the ValueEncoderContext's add methods.
 */
public interface Encoder<T> extends data.descriptor.Encoder<T, ValueEncoderContext> {
}
