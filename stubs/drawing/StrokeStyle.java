// Adapter: drawing.StrokeStyle is androidx.compose.ui.graphics.drawscope.Stroke under a renamed caller's name; the
// stand-in of that class is a1.g_2 (width, cap, pathEffect, defaults). Nothing is drawn.
package drawing;

public class StrokeStyle extends a1.g_2 {
    public StrokeStyle(float width, int cap, Object pathEffect, int defaults) {
        super(width, cap, pathEffect, defaults);
    }
}
