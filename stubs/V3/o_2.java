// Adapter: V3.o_2 is Tink's StreamingAead; the real type is an interface that the keyset hands out, so this holds it.
package V3;

import com.google.crypto.tink.StreamingAead;

public final class o_2 {
    public final StreamingAead real;

    public o_2(StreamingAead real) {
        this.real = real;
    }
}
