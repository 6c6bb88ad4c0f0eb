// Stand-in for androidx.compose.ui.graphics.Color under the name Y0.Color: c = equals, i = toString.
package Y0;

public class Color {
    public static final Object h = new Object();
    public Color() {
    }
    public static boolean c(long first, long second) {
        return first == second;
    }
    public static String i(long color) {
        return standin.compose.Colors.toString(color);
    }
}
