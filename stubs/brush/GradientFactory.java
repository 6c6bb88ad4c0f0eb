// Stand-in (inert): brush.GradientFactory is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package brush;

public class GradientFactory {
    public GradientFactory() {
    }
    public static graphics.Gradient linearFromColors(Object a0, long a1, long a2, int a3) {
        return null;
    }
}
