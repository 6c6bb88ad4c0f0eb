// Adapter: u5.p_2 is kotlin.collections.CollectionsKt (R8-merged facade): n0 = collectionSizeOrDefault.
package u5;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int n0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
