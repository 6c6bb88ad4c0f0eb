/*
 * k calls AutoScreensKt.BadServerSection with F0.c_2.B(1), the composer cast from its first
 * argument, the stored activity and the stored flag, and returns t5.z_2.a. The constructor keeps
 * only its fourth int as variant, so the flags passed on always come from the constant 1. k's
 * second argument is ignored.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

/**
 * Re-invokes AutoScreensKt.BadServerSection with the stored activity and flag. Both variants are
 * identical.
 */
public final class ScreenToggleLambda implements H5.e_2 {
    public final int variant;
    public final HomeActivity activity;
    public final boolean enabled;

    public ScreenToggleLambda(HomeActivity homeActivity, boolean enabled, int i, int i2) {
        this.variant = i2;
        this.activity = homeActivity;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer;
        int changedFlags;
        switch (this.variant) {
            case 0:
                composer = (F0.q_2) obj;
                changedFlags = F0.c_2.B(1);
                AutoScreensKt.BadServerSection(changedFlags, composer, this.activity, this.enabled);
                return t5.z_2.a;
            default:
                composer = (F0.q_2) obj;
                changedFlags = F0.c_2.B(1);
                AutoScreensKt.BadServerSection(changedFlags, composer, this.activity, this.enabled);
                return t5.z_2.a;
        }
    }
}
