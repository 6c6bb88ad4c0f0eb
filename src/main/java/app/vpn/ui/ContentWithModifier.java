/*
 * Replays a vipBadge call from four final fields, so the same arguments are passed every time k is
 * handed a composer.
 */
package app.vpn.ui;

/**
 * Re-invokes VipScreens.vipBadge with the captured arguments.
 */
public final class ContentWithModifier implements H5.e_2 {
    public final R0.p_2 modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public ContentWithModifier(R0.p_2 modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The cast of changedArg throws unless it is an Integer, but its value is not used. The
        // saved changed mask gets bit 0 set and goes through F0.c_2.B, so a saved 4 is passed as
        // B(5).
        int updatedChanged = F0.c_2.B(this.changed | 1);
        long color = this.color;
        int defaults = this.defaults;
        VipScreens.vipBadge(this.modifier, color, composer, updatedChanged, defaults);
        return t5.z_2.a;
    }

}
