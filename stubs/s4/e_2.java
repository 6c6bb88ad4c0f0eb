// Stand-in for com.google.firebase.encoders.ObjectEncoderContext under the name s4.e_2 (Firebase encoders):
// a = add(field, value).
package s4;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws java.io.IOException;
}
