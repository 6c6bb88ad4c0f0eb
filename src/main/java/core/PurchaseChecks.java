package core;

import com.welvarel.vpn.ui.HomeActivity;

/** Whether the home screen can offer purchases at all. */
public final class PurchaseChecks {
    private PurchaseChecks() {
    }

    /**
     * Purchases belong to an account: without a session (signed out, or never signed in) there is nothing to buy
     * for, so the purchase options are not loaded. Nothing here grants access.
     */
    public static boolean isUnavailable(HomeActivity activity) {
        return !activity.getSession().hasSession();
    }
}
