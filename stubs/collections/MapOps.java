// Adapter: collections.MapOps is kotlin.collections.MapsKt (plus a pair).
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapOps {
    private MapOps() {
    }

    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}
