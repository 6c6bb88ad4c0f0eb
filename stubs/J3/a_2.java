// Adapter: J3.a_2 is kotlin.collections.CollectionsKt (N = listOf(element)).
package J3;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List N(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
