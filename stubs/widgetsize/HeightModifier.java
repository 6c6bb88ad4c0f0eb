// Stand-in for androidx.glance.layout.HeightModifier (Glance) under the name widgetsize.HeightModifier.
package widgetsize;

import androidx.glance.unit.Dimension;

public final class HeightModifier extends androidx.glance.layout.HeightModifier implements widget.WidgetModifier {
    public HeightModifier(Dimension height) {
        super(height);
    }
}
