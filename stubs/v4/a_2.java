// Stand-in for com.google.firebase.encoders.proto.AtProtobuf's annotation under the name v4.a_2 (Firebase
// encoders): the Protobuf annotation with a tag.
package v4;

public final class a_2 implements e_2 {
    private final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
