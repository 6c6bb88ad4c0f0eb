/*
 * Holds the saved locals of HomeActivity.refreshSubscription so that call can be resumed. p stores
 * the value it is resumed with, sets the sign bit of resultFlags, and calls refreshSubscription
 * again with this same object.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.BootstrapResponse;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

public final class BootstrapContinuation extends z5.c_2 {
    public I5.t_2 bootstrapState;
    public BootstrapResponse bootstrapResponse;
    public SubscriptionInfo subscriptionInfo;
    public int resultCode;
    public int stepIndex;
    public Object result;
    public int resultFlags;
    public final HomeActivity activity;

    public BootstrapContinuation(HomeActivity activity, z5.c_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return activity.refreshSubscription(this);
    }
}
