// Adapter: collections.Ranges is kotlin.ranges.RangesKt (coerceIn).
package collections;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
