/*
 * Replays one WidgetUiKt.showQuickToggle call with the stored context, model, size, flag and
 * enabled values plus F0.c_2.B(1). Only the composer comes from the invocation, and the int it
 * receives is read as a Number and dropped.
 */
package app.vpn.ui2;

import android.content.Context;

public final class ToggleContent implements H5.e_2 {
    public final Context context;
    public final VpnState model;
    public final float size;
    public final boolean flag;
    public final boolean enabled;

    public ToggleContent(Context context, VpnState t, float f, boolean z, boolean z2, int i) {
        this.context = context;
        this.model = t;
        this.size = f;
        this.flag = z;
        this.enabled = z2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        WidgetUiKt.showQuickToggle(this.context, this.model, this.size, this.flag, this.enabled, composer, F0.c_2.B(1));
        return t5.z_2.a;
    }
}
