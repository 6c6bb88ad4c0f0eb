// Adapter: u5.MapsKt is kotlin.collections.MapsKt under its real name.
package u5;

import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Takes t5.j_2 pairs too, unlike Kotlin's toMap.
     */
    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap((Iterable) z_2.pairs(pairs));
    }

    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
