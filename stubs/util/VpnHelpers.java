// Adapter: util.VpnHelpers is kotlin.ranges.RangesKt under a renamed caller's name: coerceIn.
package util;

public final class VpnHelpers {
    private VpnHelpers() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
