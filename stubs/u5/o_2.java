// Adapter: u5.o_2 is kotlin.collections.CollectionsKt (R8-merged facade): g0 = lastIndex, h0 = listOf(vararg),
// m0 = throwIndexOverflow.
package u5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int g0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List h0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void m0() {
        CollectionsKt.throwIndexOverflow();
    }
}
