// Stand-in for androidx.glance.GlanceModifier (Glance) under the name widget.WidgetModifier, as app/util4's widget
// modifier helpers use it: then keeps the type. It is u2.n_2 under another name.
package widget;

import androidx.glance.GlanceModifier;

public interface WidgetModifier extends u2.n_2 {
    default WidgetModifier then(WidgetModifier other) {
        return (WidgetModifier) then((GlanceModifier) other);
    }
}
