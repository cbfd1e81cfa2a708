/*
 * An Encoder of T whose encoding context is fixed to EncoderContext.
 */
package data.descriptor;

public interface ObjectEncoder<T> extends Encoder<T, EncoderContext> {
}
