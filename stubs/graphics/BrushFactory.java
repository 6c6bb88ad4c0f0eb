// Stand-in (inert): graphics.BrushFactory is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class BrushFactory {
    public static final Object value = new Object();
    public BrushFactory() {
    }
    public BrushFactory(long a0) {
    }
}
