/*
 * Carries a context, model, title, icon and width, and when invoked with a composer and an int it
 * passes them all to WidgetUiKt.showServerPicker together with F0.c_2.B(1). The int argument is
 * read as a Number and its value is dropped.
 */
package app.vpn.ui2;

import android.content.Context;

public final class ButtonContent implements H5.e_2 {
    public final Context context;
    public final VpnState model;
    public final String title;
    public final u2.n_2 icon;
    public final float width;

    public ButtonContent(Context context, VpnState model, String title, u2.n_2 icon, float width, int i) {
        this.context = context;
        this.model = model;
        this.title = title;
        this.icon = icon;
        this.width = width;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        WidgetUiKt.showServerPicker(this.context, this.model, this.title, this.icon, this.width, composer, F0.c_2.B(1));
        return t5.z_2.a;
    }
}
