/*
 * Replays one WidgetUiKt.showToggleWidget call with the stored context, model and size, passing
 * F0.c_2.B(changed | 1) as the last argument. Only the composer comes from the invocation.
 */
package app.vpn.ui2;

import android.content.Context;

public final class SizedLabelContent implements H5.e_2 {
    public final Context context;
    public final VpnState model;
    public final float size;
    public final int changed;

    public SizedLabelContent(Context context, VpnState t, float f, int i) {
        this.context = context;
        this.model = t;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        // For example, changed 0 passes B(1) and changed 2 passes B(3).
        WidgetUiKt.showToggleWidget(this.context, this.model, this.size, composer, F0.c_2.B(this.changed | 1));
        return t5.z_2.a;
    }
}
