// Adapter: app.intrinsics.MessageHolder is kotlin.jvm.internal.Ref.ObjectRef under another name (value = element;
// the real class is final, so this holds the element the same way).
package app.intrinsics;

import java.io.Serializable;

public final class MessageHolder implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
