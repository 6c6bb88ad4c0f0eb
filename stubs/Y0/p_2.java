// Stand-in for androidx.compose.ui.graphics.Color (R8 name Y0.p_2), a value class over a packed long: a = the value;
// statics b = Black, c = White, f_3 = Transparent, g = Unspecified, h = $stable; b(alpha, color) = copy(alpha), c = equals,
// i = toString.
package Y0;

import standin.compose.Colors;

public class p_2 {
    public static final long b = Colors.pack(0xff000000L);
    public static final long c = Colors.pack(0xffffffffL);
    public static final long f_3 = Colors.pack(0x00000000L);
    public static final long g = 16L;
    public static final int h = 0;

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return Colors.copyAlpha(color, alpha);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static String i(long color) {
        return Colors.toString(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Colors.toString(a);
    }
}
