// Adapter: u5.D_2 is kotlin.collections.SetsKt (R8-merged facade): n0 = plus(element), p0 = plus(elements),
// q0 = minus(element).
package u5;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class D_2 {
    private D_2() {
    }

    public static Set n0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set p0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set q0(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
