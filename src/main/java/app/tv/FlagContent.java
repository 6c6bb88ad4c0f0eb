/*
 * Draws one of two ComposeComponentsKt widgets from a single boolean, choosing by kind when k runs
 * with an F0.q_2 as its first argument.
 */
package app.tv;

/**
 * kind 0 draws the knob and any other kind shows the status indicator.
 */
public final class FlagContent implements H5.e_2 {
    public final int kind;
    public final boolean value;

    /**
     * changed is accepted but not kept, and k always passes F0.c_2.B(1) as the mask.
     */
    public FlagContent(int changed, int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        switch (kind) {
            case 0:
                ComposeComponentsKt.toggleKnob(F0.c_2.B(1), composition, value);
                return t5.z_2.a;
            default:
                ComposeComponentsKt.statusIndicator(F0.c_2.B(1), composition, value);
                return t5.z_2.a;
        }
    }
}
