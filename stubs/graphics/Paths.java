// Stand-in (inert): graphics.Paths is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class Paths {
    public Paths() {
    }
    public static graphics.CanvasPath create() {
        return new graphics.CanvasPath();
    }
}
