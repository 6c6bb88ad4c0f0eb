// Stand-in for com.google.firebase.encoders.proto.Protobuf under the name v4.e_2 (Firebase encoders): a field's
// protobuf tag.
package v4;

public interface e_2 {
    int tag();
}
