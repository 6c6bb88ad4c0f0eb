// Stand-in for androidx.compose.ui.graphics.ColorKt (R8 name Y0.l_2): a = RectangleShape, b = Color(int), c = Color(long), w = toArgb; the rest
// record or return placeholders.
package Y0;

public class l_2 {
    /** RectangleShape */
    public static final D3.h_2 a = new D3.h_2();
    public l_2() {
    }
    public static long b(int argb) {
        return standin.compose.Colors.pack(argb);
    }
    public static long c(long argb) {
        return standin.compose.Colors.pack(argb);
    }
    /** toArgb */
    public static int w(long color) {
        return (int) (color >>> 32);
    }
    public static Object g(float a0, float a1) {
        return null;
    }
}
