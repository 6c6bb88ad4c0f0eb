// Stand-in for androidx.compose.ui.graphics.ColorKt under the name graphics.ColorFactory: ofInt/ofLong/fromArgb = Color(...);
// rectangleShape = RectangleShape (from androidx.compose.ui.graphics.RectangleShapeKt, merged here by the renaming).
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

    public static final Object rectangleShape = new Object();

    public static long fromArgb(int argb) {
        return standin.compose.Colors.pack(argb);
    }

    public static long fromArgb(long argb) {
        return standin.compose.Colors.pack(argb);
    }
}
