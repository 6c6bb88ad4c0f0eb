// Stand-in for androidx.compose.ui.graphics.Color under the name Y0.Color: h = $stable, c = equals, i = toString.
package Y0;

public class Color {
    public static final int h = 0;
    public Color() {
    }
    public static boolean c(long first, long second) {
        return first == second;
    }
    public static String i(long color) {
        return standin.compose.Colors.toString(color);
    }
}
