// Adapter: app.vpn.helpers.ListUtils is kotlin.collections.CollectionsKt (copyToLinkedMap = plus(element), a new list with the element
// added at the end).
package app.vpn.helpers;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList copyToLinkedMap(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }
}
