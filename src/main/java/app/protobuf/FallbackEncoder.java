/*
 * Last-resort encoder that always throws EncodingException naming the value's class, so an
 * unsupported type fails the encoding.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;

import encoding.Encoder;

public final class FallbackEncoder implements Encoder {

    @Override
    public void encode(Object value, Object ctx) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
