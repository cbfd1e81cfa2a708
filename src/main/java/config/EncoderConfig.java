package config;

import encoding.Encoder;

/**
 * Registers the encoder used for objects of one exact class.
 */
public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> EncoderConfig<T> registerEncoder(Class<U> type, Encoder<? super U> encoder);
}
