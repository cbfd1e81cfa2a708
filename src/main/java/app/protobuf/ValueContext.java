package app.protobuf;

import java.io.IOException;

/**
 * Lets a value encoder write one primitive, using the field and default-skipping set by the owning
 * encoder. A second write throws.
 */
public final class ValueContext implements r8.g {
    public final ProtobufDataEncoder owner;
    public r8.c_2 fieldDescriptor;
    /**
     * The owner resets this to false before each value encoder call.
     */
    public boolean alreadyEncoded = false;
    public boolean skipDefault = false;

    public ValueContext(ProtobufDataEncoder owner) {
        this.owner = owner;
    }

    @Override
    public r8.g b(String obj) throws IOException {
        if (this.alreadyEncoded) {
            throw new r8.b_2("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            this.owner.add(this.fieldDescriptor, obj, this.skipDefault);
            return this;
        }
    }

    @Override
    public r8.g e(boolean bool) throws IOException {
        if (this.alreadyEncoded) {
            throw new r8.b_2("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.alreadyEncoded = true;
            this.owner.encodeVarintField(this.fieldDescriptor, bool ? 1 : 0, this.skipDefault);
            return this;
        }
    }
}
