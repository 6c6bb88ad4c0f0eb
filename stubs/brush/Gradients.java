// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the name brush.Gradients: radialGradient(colors,
// center, radius, tileMode) in its $default form. The brush (Y0.x_2) keeps its colours; nothing is drawn.
package brush;

import java.util.List;

public final class Gradients {
    private Gradients() {
    }

    public static Y0.x_2 radialGradient(List colors, long center, float radius, int defaults) {
        return new Y0.x_2(colors, null, 0L, 0L);
    }
}
