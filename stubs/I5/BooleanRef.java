// Adapter: I5.BooleanRef is kotlin.jvm.internal.Ref.BooleanRef under its real name (the real class is final, so this
// holds the element the same way).
package I5;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
