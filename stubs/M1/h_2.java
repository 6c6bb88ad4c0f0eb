// Stand-in for androidx.compose.ui.unit.DpSize under the name M1.h_2 (Compose UI unit, as Glance's LocalSize
// hands it out): a = the packed size (width in the high 32 bits, height in the low, both as float bits);
// b(packed) = width, a(packed) = height.
package M1;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
