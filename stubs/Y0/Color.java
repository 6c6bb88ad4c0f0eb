// Stand-in (inert): Y0.Color is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class Color {
    public static final Object h = new Object();
    public Color() {
    }
    public static boolean c(long a0, long a1) {
        return false;
    }
    public static String i(long a0) {
        return null;
    }
}
