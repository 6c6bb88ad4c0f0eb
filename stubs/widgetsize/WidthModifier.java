// Stand-in for androidx.glance.layout.WidthModifier (Glance) under the name widgetsize.WidthModifier.
package widgetsize;

import androidx.glance.unit.Dimension;

public final class WidthModifier extends androidx.glance.layout.WidthModifier implements widget.WidgetModifier {
    public WidthModifier(Dimension width) {
        super(width);
    }
}
