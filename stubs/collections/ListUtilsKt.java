// Adapter: collections.ListUtilsKt is kotlin.collections.CollectionsKt/ArraysKt (asList, listOf, throwIndexOverflow).
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
