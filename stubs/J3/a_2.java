// Adapter: J3.a_2 is kotlin.collections.CollectionsKt (N = listOf(element), z = createListBuilder, u = build).
package J3;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static List N(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static v5.b_2 z() {
        return new v5.b_2();
    }

    public static List u(v5.b_2 builder) {
        return builder;
    }
}
