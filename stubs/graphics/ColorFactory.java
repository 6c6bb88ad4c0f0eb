// Stand-in (inert): graphics.ColorFactory is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class ColorFactory {
    public ColorFactory() {
    }
    public static long ofInt(int a0) {
        return 0L;
    }
    public static long ofLong(long a0) {
        return 0L;
    }
}
