// Adapter: t5.i is kotlin.LazyThreadSafetyMode; the enum is final, so this gives its constants.
package t5;

import kotlin.LazyThreadSafetyMode;

public final class i {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private i() {
    }
}
