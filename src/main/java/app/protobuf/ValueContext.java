/*
 * Lets a value encoder write exactly one value, which is stored under the field that
 * ProtobufDataEncoder set before the call. Each add checks the one-value guard, marks the value as
 * written, and forwards to the owner, using the skip-default flag that the owner set.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;

import data.descriptor.EncoderContext;
import data.descriptor.FieldDescriptor;

import java.io.IOException;

public final class ValueContext implements EncoderContext {
    public final ProtobufDataEncoder owner;
    public FieldDescriptor fieldDescriptor;
    /**
     * Reset to false by the owner before each value-encoder call; a second add in the same call
     * throws.
     */
    public boolean alreadyEncoded = false;
    public boolean skipDefault = false;

    public ValueContext(ProtobufDataEncoder owner) {
        this.owner = owner;
    }

    @Override
    public EncoderContext addString(String obj) throws IOException {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            // Goes through the owner's general add, so an empty string is skipped when skipDefault
            // is set.
            this.owner.add(this.fieldDescriptor, obj, this.skipDefault);
            return this;
        }
    }

    @Override
    public EncoderContext addBoolean(boolean bool) throws IOException {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            // Written as varint 1 or 0, the same way as the owner's own boolean fields.
            this.owner.encodeVarintField(this.fieldDescriptor, bool ? 1 : 0, this.skipDefault);
            return this;
        }
    }
}
