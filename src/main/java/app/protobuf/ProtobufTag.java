/*
 * Hand-written implementation of the Protobuf annotation interface, used to attach a field tag
 * number to a FieldDescriptor. It always reports the default int encoding. The encoders read its
 * tag field directly to build the key of each field they write.
 */
package app.protobuf;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Protobuf {

    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Protobuf)) return false;
        Protobuf other = (Protobuf) o;
        // The IntEncoding part compares DEFAULT with DEFAULT, so it is always true and only the
        // tag decides equality.
        return this.tag == ((ProtobufTag) other).tag
                && Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT);
    }

    @Override
    public int hashCode() {
        // The result depends only on tag, so values that are equal under equals hash alike.
        return (tag ^ 0xDE0D66) + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT + ")";
    }
}
