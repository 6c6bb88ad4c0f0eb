/*
 * Stores an on flag, a color and a click handler for ComposeComponentsKt.toggleRow, and repeats
 * that call each time k runs with an F0.q_2 as its first argument.
 */
package app.tv;

public final class ToggleRowContent implements H5.e_2 {
    public final boolean on;
    public final long color;
    public final R0.p_2 clickHandler;
    public final int changed;
    public final int changedFlags;

    public ToggleRowContent(boolean on, long color, R0.p_2 clickHandler, int changed, int changedFlags) {
        this.on = on;
        this.color = color;
        this.clickHandler = clickHandler;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // changed is ORed with 1 before F0.c_2.B, and changedFlags is unchanged.
        ComposeComponentsKt.toggleRow(on, color, clickHandler, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
