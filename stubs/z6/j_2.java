// Stand-in for okio.ByteString under the R8 name z6.j_2 (okio's constructor is internal, so no adapter can extend
// it): the bytes it wraps; a = size.
package z6;

public class j_2 {
    public final byte[] X;

    public j_2(byte[] data) {
        this.X = data;
    }

    public int a() {
        return X.length;
    }
}
