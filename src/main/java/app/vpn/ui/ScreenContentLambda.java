/*
 * Two composable bodies that pass a HomeActivity and four callbacks through to a HomeScreenKt
 * function. Kind 0 calls HomeContent and any other kind calls renderHomeGate, each with flags
 * built from F0.c_2.B(1).
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

public final class ScreenContentLambda implements H5.e_2 {
    public final int kind;
    public final HomeActivity $activity;
    public final H5.a_2 $onOpenConnectionSettings;
    public final H5.a_2 $onLogout;
    public final H5.a_2 $onCheckPayment;
    /**
     * The four callbacks are forwarded in the same order to whichever screen function kind
     * selects.
     */
    public final H5.a_2 $onRefresh;

    public ScreenContentLambda(HomeActivity homeActivity, H5.a_2 onOpenConnectionSettings, H5.a_2 onLogout, H5.a_2 onCheckPayment,
            H5.a_2 onRefresh, int flags, int kind) {
        this.kind = kind;
        this.$activity = homeActivity;
        this.$onOpenConnectionSettings = onOpenConnectionSettings;
        this.$onLogout = onLogout;
        this.$onCheckPayment = onCheckPayment;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = F0.c_2.B(1);
                    HomeScreenKt.HomeContent(this.$activity, this.$onOpenConnectionSettings, this.$onLogout, this.$onCheckPayment, this.$onRefresh, composer, changed);
                    return t5.z_2.a;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = F0.c_2.B(1);
                    HomeScreenKt.renderHomeGate(this.$activity, this.$onOpenConnectionSettings, this.$onLogout, this.$onCheckPayment, this.$onRefresh, composer, changed);
                    return t5.z_2.a;
                }
        }
    }
}
