// Adapter: app.collections.ListUtilsKt is kotlin.collections.CollectionsKt (listOf).
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
