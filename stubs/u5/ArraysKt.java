// Adapter: u5.ArraysKt is kotlin.collections.ArraysKt under its real name.
package u5;

import java.util.Comparator;
import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List sortedWith(Object[] array, Comparator comparator) {
        return kotlin.collections.ArraysKt.sortedWith(array, comparator);
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
