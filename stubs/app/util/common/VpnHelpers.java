// Adapter: app.util.common.VpnHelpers is kotlin.ranges.RangesKt (until) and kotlin.math.MathKt (roundToInt)
// under a renamed caller's name: untilRange, roundToInt.
package app.util.common;

import kotlin.ranges.IntRange;

public final class VpnHelpers {
    private VpnHelpers() {
    }

    public static IntRange untilRange(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
