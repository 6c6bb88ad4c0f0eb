// Stand-in (inert): graphics.ColorValue is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class ColorValue {
    public static final Object foreground = new Object();
    public static final Object transparent = new Object();
    public ColorValue() {
    }
    public ColorValue(long a0) {
    }
    public static Object withAlpha(float a0, long a1) {
        return null;
    }
}
