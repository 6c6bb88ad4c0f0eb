// Stand-in for androidx.compose.runtime.CompositionLocal / ProvidableCompositionLocal (R8 name F0.B_2): a key for a
// value the composer hands down the tree; a(value) = provides(value).
package F0;

import kotlin.jvm.functions.Function0;

public class B_2 {
    private final Function0 defaultFactory;

    public B_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read when no provider is above the reader. */
    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** provides */
    public t0_2 a(Object value) {
        return new t0_2(this, value);
    }
}
