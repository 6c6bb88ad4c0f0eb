// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the name brush.Brushes: verticalGradient(colors,
// startY, endY, tileMode) and horizontal = horizontalGradient(colors, startX, endX, tileMode) in their $default forms. The brush (Y0.x_2) keeps its colours; nothing is drawn.
package brush;

import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    public static Y0.x_2 verticalGradient(List colors, long startY, float endY, int defaults) {
        return new Y0.x_2(colors, null, 0L, 0L);
    }

    /** horizontalGradient(colors, startX, endX, tileMode) in its $default form. */
    public static Y0.x_2 horizontal(List colors, float startX, float endX, int defaults) {
        return new Y0.x_2(colors, null, 0L, 0L);
    }
}
