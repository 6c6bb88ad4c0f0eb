// Adapter: I5.v_2 is kotlin.jvm.internal.Ref.IntRef (W = element). The real class is final, so this holds the
// element the same way.
package I5;

import java.io.Serializable;

public final class v_2 implements Serializable {
    public int W;

    @Override
    public String toString() {
        return String.valueOf(W);
    }
}
