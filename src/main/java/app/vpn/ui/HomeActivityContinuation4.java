/*
 * Keeps the resumption state for HomeActivity.nodeWatch. p saves the incoming result, sets the
 * sign bit of label while keeping its lower bits, and calls nodeWatch again with this same object.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

// Continuation state for the suspending HomeActivity.nodeWatch call.
public final class HomeActivityContinuation4 extends z5.c_2 {
    public String url;
    public X5.U_2 updateInfo;
    public Object result;
    public int label;
    public final HomeActivity activity;

    public HomeActivityContinuation4(HomeActivity homeActivity, z5.c_2 continuation) {
        super(continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.nodeWatch(this.activity, this);
    }
}
