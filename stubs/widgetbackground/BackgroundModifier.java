// Stand-in for androidx.glance.BackgroundModifier (Glance) under the name widgetbackground.BackgroundModifier: a
// background colour.
package widgetbackground;

import widgetcolor.ColorProvider;

public final class BackgroundModifier extends androidx.glance.BackgroundModifier implements widget.WidgetModifier {
    public BackgroundModifier(ColorProvider color) {
        super(null, color);
    }
}
