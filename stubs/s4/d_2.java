// Stand-in for com.google.firebase.encoders.ObjectEncoder under the name s4.d_2 (Firebase encoders, not served by
// any registry here): a = encode(value, context).
package s4;

public interface d_2 {
    void a(Object value, Object context) throws java.io.IOException;
}
