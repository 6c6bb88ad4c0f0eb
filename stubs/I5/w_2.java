// Adapter: I5.w_2 is kotlin.jvm.internal.Ref.LongRef (W = element). The real class is final, so this holds the
// element the same way.
package I5;

import java.io.Serializable;

public final class w_2 implements Serializable {
    public long W;

    @Override
    public String toString() {
        return String.valueOf(W);
    }
}
