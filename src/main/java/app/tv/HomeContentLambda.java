package app.tv;

import app.ui.home.HomeUiHelpers;
import com.welvarel.vpn.ui.HomeActivity;

/**
 * Variant 0 renders HomeGate and any other value renders HomeContent. Both get the same activity,
 * focus state, flag and two callbacks.
 */
public final class HomeContentLambda implements H5.e_2 {
    public final int variant;
    public final HomeActivity activity;
    public final W0.s_2 focusState;
    public final boolean enabled;
    public final H5.c_2 onPrimary;
    public final H5.c_2 onSecondary;

    public HomeContentLambda(HomeActivity homeActivity, W0.s_2 focusProgress, boolean enabled, H5.c_2 action, H5.c_2 callback, int changed, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
        this.focusState = focusProgress;
        this.enabled = enabled;
        this.onPrimary = action;
        this.onSecondary = callback;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                F0.q_2 $composer = (F0.q_2) p0;
                // Flags are fixed per variant (24625 here, 385 below). They come only from a
                // constant, not from the constructor's changed value or the second argument.
                int $changed = F0.c_2.B(24625);
                HomeUiHelpers.HomeGate(this.activity, this.focusState, this.enabled, this.onPrimary, this.onSecondary, $composer, $changed);
                return t5.z_2.a;
            default:
                F0.q_2 $composer2 = (F0.q_2) p0;
                int $changed2 = F0.c_2.B(385);
                HomeUiHelpers.HomeContent(this.activity, this.focusState, this.enabled, this.onPrimary, this.onSecondary, $composer2, $changed2);
                return t5.z_2.a;
        }
    }
}
