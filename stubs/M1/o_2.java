// Stand-in for androidx.compose.ui.unit.TextUnit (R8 name M1.o_2), a packed long: a = equals, b = getType (unit bits),
// c = getValue (float bits); the static c = Unspecified (no unit, NaN).
package M1;

public final class o_2 {
    public static final long c = 0x7fc00000L;

    private o_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static long b(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
