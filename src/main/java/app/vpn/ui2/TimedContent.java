/*
 * Holds the arguments for one WidgetUiKt.showTimerText call and replays them when invoked with a
 * composer and an int. It passes context, model, size, time, text and enabled, then F0.c_2.B(flags
 * | 1) and changed.
 */
package app.vpn.ui2;

import android.content.Context;

public final class TimedContent implements H5.e_2 {
    public final int kind;
    public final Context context;
    public final VpnState model;
    public final float size;
    public final long time;
    public final String text;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public TimedContent(Context context, VpnState t, float f, long l, String str, boolean z, int i, int i2, int i3) {
        // kind comes from the last argument, i3, while i becomes flags and i2 becomes changed.
        this.kind = i3;
        this.context = context;
        this.model = t;
        this.size = f;
        this.time = l;
        this.text = str;
        this.enabled = z;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.kind;
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        // The branches for kind 0, kind 1 and any other value all make the identical call, so kind
        // does not change what is drawn.
        switch (i) {
            case 0:
                // For example, flags 4 passes B(5) here, and changed goes through unmodified.
                WidgetUiKt.showTimerText(this.context, this.model, this.size, this.time, this.text, this.enabled, composer, F0.c_2.B(this.flags | 1), this.changed);
                return t5.z_2.a;
            case 1:
                WidgetUiKt.showTimerText(this.context, this.model, this.size, this.time, this.text, this.enabled, composer, F0.c_2.B(this.flags | 1), this.changed);
                return t5.z_2.a;
            default:
                WidgetUiKt.showTimerText(this.context, this.model, this.size, this.time, this.text, this.enabled, composer, F0.c_2.B(this.flags | 1), this.changed);
                return t5.z_2.a;
        }
    }
}
