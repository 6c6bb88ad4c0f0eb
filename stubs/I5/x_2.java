// Adapter: I5.x_2 is kotlin.jvm.internal.Ref.ObjectRef (W = element). The real class is final, so this holds the
// element the same way.
package I5;

import java.io.Serializable;

public final class x_2 implements Serializable {
    public Object W;

    @Override
    public String toString() {
        return String.valueOf(W);
    }
}
