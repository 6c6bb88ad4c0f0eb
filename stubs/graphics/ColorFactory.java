// Stand-in for androidx.compose.ui.graphics.ColorKt under the name graphics.ColorFactory: ofInt/ofLong = Color(...).
package graphics;

public class ColorFactory {
    public ColorFactory() {
    }
    public static long ofInt(int argb) {
        return standin.compose.Colors.pack(argb);
    }
    public static long ofLong(long argb) {
        return standin.compose.Colors.pack(argb);
    }
}
