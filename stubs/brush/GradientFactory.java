// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the name brush.GradientFactory: linear, vertical
// ("axis") and radial gradients from colors or (stop, color) pairs
// (kotlin.Pair under its adapter name t5.j_2). The brushes keep their inputs; nothing is drawn.
package brush;

import graphics.CenteredGradient;
import graphics.Gradient;
import java.util.ArrayList;
import java.util.List;

public final class GradientFactory {
    private GradientFactory() {
    }

    private static List<Object> colorsOf(t5.j_2[] stops) {
        List<Object> colors = new ArrayList<>();
        for (t5.j_2 p : stops) {
            colors.add(p.X);
        }
        return colors;
    }

    private static List<Object> positionsOf(t5.j_2[] stops) {
        List<Object> positions = new ArrayList<>();
        for (t5.j_2 p : stops) {
            positions.add(p.W);
        }
        return positions;
    }

    /** linearGradient(vararg colorStops, start, end) */
    public static Gradient linearFromStops(t5.j_2[] stops, long start, long end) {
        return new Gradient(colorsOf(stops), positionsOf(stops), start, end);
    }

    /** linearGradient(colors, start, end, tileMode) */
    public static Gradient linearFromColors(List colors, long start, long end, int defaults) {
        return new Gradient(colors, null, start, end);
    }

    /** verticalGradient(colors, startY, endY, tileMode) */
    public static Gradient axisFromColors(List colors, float startY, float endY, int defaults) {
        return new Gradient(colors, null, Float.floatToRawIntBits(startY) & 0xffffffffL,
                Float.floatToRawIntBits(endY) & 0xffffffffL);
    }

    /** radialGradient(vararg colorStops, center, radius) */
    public static CenteredGradient radialFromStops(t5.j_2[] stops, long center, float radius) {
        return new CenteredGradient(colorsOf(stops), positionsOf(stops), center, radius);
    }
}
