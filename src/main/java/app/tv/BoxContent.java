/*
 * Stores an icon, two color longs, a size and two masks for ComposeComponentsKt.circleIcon, and
 * replays that call whenever k runs with an F0.q_2 as its first argument.
 */
package app.tv;

import app.vpn.ui.IconSet;

public final class BoxContent implements H5.e_2 {
    public final IconSet icon;
    public final long background;
    public final long foreground;
    public final float size;
    public final int changed;
    public final int changedFlags;

    public BoxContent(IconSet icon, long background, long foreground, float size, int changed, int changedFlags) {
        this.icon = icon;
        this.background = background;
        this.foreground = foreground;
        this.size = size;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // Only changed is ORed with 1 and run through F0.c_2.B. changedFlags passes as stored.
        ComposeComponentsKt.circleIcon(icon, background, foreground, size, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
