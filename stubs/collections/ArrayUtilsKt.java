// Adapter: collections.ArrayUtilsKt is kotlin.collections.ArraysKt (toSet).
package collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
