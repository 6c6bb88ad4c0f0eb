// Stand-in (inert): graphics.CanvasPath is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class CanvasPath {
    public CanvasPath() {
    }
    public void cubicTo(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
    public void lineTo(float a0, float a1) {
    }
    public void moveTo(float a0, float a1) {
    }
}
