/*
 * Replays one WidgetUiKt.showModeButton call with the stored B2.s_2 value, state, routing mode,
 * label and size. It adds F0.c_2.B applied to flags with bit 0 set. Only the composer comes from
 * the invocation.
 */
package app.vpn.ui2;

import app.settings.RoutingMode;

public final class LabelContentWithModifier implements H5.e_2 {
    public final B2.s_2 modifier;
    public final VpnState model;
    public final RoutingMode filter;
    public final String label;
    public final float size;
    public final int flags;

    public LabelContentWithModifier(B2.s_2 s, VpnState t, RoutingMode mode, String str, float f, int i) {
        this.modifier = s;
        this.model = t;
        this.filter = mode;
        this.label = str;
        this.size = f;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        // For example, flags 0 gives B(1) and flags 4 gives B(5).
        int updateChangedFlags = F0.c_2.B(this.flags | 1);
        B2.s_2 scope = this.modifier;
        VpnState t = this.model;
        RoutingMode mode = this.filter;
        String str = this.label;
        float f = this.size;
        WidgetUiKt.showModeButton(scope, t, mode, str, f, composer, updateChangedFlags);
        return t5.z_2.a;
    }
}
