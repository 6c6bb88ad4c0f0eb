/*
 * Holds the arguments for one WidgetUiKt.setRemoteText call and replays them when invoked with a
 * composer and an int. flags has bit 0 set and is run through F0.c_2.B before it is passed.
 * changed is passed unaltered as the last argument.
 */
package app.vpn.ui2;

public final class LabelContent implements H5.e_2 {
    public final String text;
    public final float size;
    public final long time;
    public final boolean flag;
    public final u2.n_2 icon;
    public final int tint;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public LabelContent(String text, float f, long l, boolean z, u2.n_2 icon, int i, boolean z2, int i2, int i3) {
        this.text = text;
        this.size = f;
        this.time = l;
        this.flag = z;
        this.icon = icon;
        this.tint = i;
        this.enabled = z2;
        this.flags = i2;
        this.changed = i3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        // For example, flags 6 becomes 6 | 1 = 7 before F0.c_2.B, while a flags value that already
        // has bit 0 set is unchanged by the OR.
        int updateChangedFlags = F0.c_2.B(this.flags | 1);
        long j = this.time;
        boolean z = this.flag;
        int i = this.tint;
        boolean z2 = this.enabled;
        int i2 = this.changed;
        WidgetUiKt.setRemoteText(this.text, this.size, j, z, this.icon, i, z2, composer, updateChangedFlags, i2);
        return t5.z_2.a;
    }
}
