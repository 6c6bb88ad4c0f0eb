// Adapter: z6.g_2 is okio.Buffer (final in okio, so this holds one): X = size, k = readByteArray(byteCount),
// y = write(bytes, 0, byteCount).
package z6;

import java.io.EOFException;
import okio.Buffer;

public final class g_2 {
    public final Buffer real;
    public long X;

    public g_2() {
        this(new Buffer());
    }

    public g_2(Buffer real) {
        this.real = real;
        this.X = real.size();
    }

    public byte[] k(long byteCount) throws EOFException {
        byte[] bytes = real.readByteArray(byteCount);
        X = real.size();
        return bytes;
    }

    public void y(byte[] source, int byteCount) {
        real.write(source, 0, byteCount);
        X = real.size();
    }
}
