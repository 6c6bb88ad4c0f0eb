// Stand-in for androidx.compose.ui.unit.Constraints' companion (Compose UI, not served by any registry here) under
// the R8 name M1.b_2: a = createConstraints(minWidth, maxWidth, minHeight, maxHeight), packed here as four 16-bit
// fields (values above 0xffff are clamped; nothing here measures), l = invalidConstraint(size), which throws.
package M1;

public final class b_2 {
    private b_2() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (clamp(minWidth) << 48) | (clamp(maxWidth) << 32) | (clamp(minHeight) << 16) | clamp(maxHeight);
    }

    private static long clamp(int value) {
        return Math.min(Math.max(value, 0), 0xffff);
    }

    public static void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
