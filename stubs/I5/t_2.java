// Adapter: I5.t_2 is kotlin.jvm.internal.Ref.BooleanRef (W = element). The real class is final, so this holds the
// element the same way.
package I5;

import java.io.Serializable;

public final class t_2 implements Serializable {
    public boolean W;

    @Override
    public String toString() {
        return String.valueOf(W);
    }
}
