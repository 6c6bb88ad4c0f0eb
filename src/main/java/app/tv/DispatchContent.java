/*
 * Replays one of four ComposeComponentsKt calls, picked by kind, using the stored first and second
 * objects and k's first argument as the composition. Kind 0 draws fullWidthBox, 1 draws
 * sectionContainer, 2 draws focusRequesterEffect, and any other value draws iconBadge. The fields
 * must hold the types that the chosen branch casts to, or k throws ClassCastException.
 */
package app.tv;

import app.vpn.ui.IconSet;

public final class DispatchContent implements H5.e_2 {
    public final int kind;
    public final int changed;
    public final Object second;
    public final Object first;
    public final int changedFlags;

    /**
     * Sets kind 1 and puts second and first in the slots that branch reads them from.
     */
    public DispatchContent(int changed, R0.p_2 second, N0.e_2 first, int changedFlags) {
        this.kind = 1;
        this.changed = changed;
        this.second = second;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    public DispatchContent(Object first, Object second, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        switch (kind) {
            case 0:
                ComposeComponentsKt.fullWidthBox((N0.e_2) first, (N0.e_2) second, composition, F0.c_2.B(changed | 1), changedFlags);
                return t5.z_2.a;
            case 1:
                // Unlike the other branches, changed is passed raw as the first argument, and
                // changedFlags is the mask that gets ORed with 1.
                ComposeComponentsKt.sectionContainer(changed, (R0.p_2) second, (N0.e_2) first, composition, F0.c_2.B(changedFlags | 1));
                return t5.z_2.a;
            case 2:
                ComposeComponentsKt.focusRequesterEffect((W0.s_2) first, second, composition, F0.c_2.B(changed | 1), changedFlags);
                return t5.z_2.a;
            default:
                ComposeComponentsKt.iconBadge((IconSet) first, (ThemeColor) second, composition, F0.c_2.B(changed | 1), changedFlags);
                return t5.z_2.a;
        }
    }
}
