// Adapter: app.util6.ListUtils is kotlin.collections.CollectionsKt (plus = plus(element), a new list with the element
// added at the end).
package app.util6;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }
}
