// Adapter: lists.ListUtilsKt is kotlin.collections.ArraysKt (asList).
package lists;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
