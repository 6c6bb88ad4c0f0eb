/*
 * Composable callback that draws the VPN button for a captured context, state and size when it is
 * invoked. Each call to k casts its two arguments to a composer and an int of change flags, then
 * either calls composer.R() or passes the captured values to WidgetUiKt.showVpnButton, and always
 * returns t5.z_2.a.
 */
package app.vpn.ui2;

import android.content.Context;

/**
 * The index only selects a branch. Every branch makes the same showVpnButton call with the same
 * arguments.
 */
public final class ActionButtons implements H5.e_2 {
    public final int $index;
    public final Context $context;
    public final VpnState $state;
    public final float $size;

    /**
     * The index comes last in the constructor but is stored first; callers must pass it in that
     * position.
     */
    public ActionButtons(Context context, VpnState vpnState, float size, int index) {
        this.$index = index;
        this.$context = context;
        this.$state = vpnState;
        this.$size = size;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.$index) {
            case 0: {
                // The casts require an F0.q_2 composer and a Number for the flags, or a
                // ClassCastException is thrown. For example, flags of 6 give 6 & 3 = 2, so
                // composer.B() decides which path runs, while flags of 5 give 1, so the button is
                // always drawn.
                F0.q_2 composer = (F0.q_2) composerArg;
                // Skip when the inputs are unchanged and the composer allows it.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    float size = this.$size;
                    // The state is passed unchanged, so the button reflects the snapshot taken
                    // when this callback was built, not a newer one.
                    WidgetUiKt.showVpnButton(this.$context, this.$state, size, composer, 0);
                }
                return t5.z_2.a;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    float size = this.$size;
                    WidgetUiKt.showVpnButton(this.$context, this.$state, size, composer, 0);
                }
                return t5.z_2.a;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    float size = this.$size;
                    WidgetUiKt.showVpnButton(this.$context, this.$state, size, composer, 0);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    float size = this.$size;
                    WidgetUiKt.showVpnButton(this.$context, this.$state, size, composer, 0);
                }
                return t5.z_2.a;
            }
        }
    }
}
