// Stand-in for androidx.compose.ui.graphics.ColorKt under the name graphics.Colors: fromInt/fromLong = Color(...).
package graphics;

public class Colors {
    public Colors() {
    }
    public static long fromInt(int argb) {
        return standin.compose.Colors.pack(argb);
    }
    public static long fromLong(long argb) {
        return standin.compose.Colors.pack(argb);
    }
}
