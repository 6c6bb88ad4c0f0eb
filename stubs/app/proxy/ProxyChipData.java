// Stand-in for androidx.compose.ui.graphics.Brush.Companion under the name app.proxy.ProxyChipData
// (DrawModifierLambda): create = verticalGradient(colors, startY, endY, tileMode defaults). The brush
// keeps its inputs (brush.GradientFactory); nothing is drawn.
package app.proxy;

import java.util.List;

public final class ProxyChipData {
    private ProxyChipData() {
    }

    public static Y0.x_2 create(List colors, float startY, float endY, int defaults) {
        return brush.GradientFactory.axisFromColors(colors, startY, endY, defaults);
    }
}
