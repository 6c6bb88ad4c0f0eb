/*
 * Resumption object for the static HomeActivity.provisionOnConnect. On resume it stores the result
 * in input, sets the top bit of labelBits and calls provisionOnConnect with the activity and
 * itself.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for HomeActivity.provisionOnConnect.
 */
public final class HomeActivityContinuation extends ContinuationImpl {
    public final HomeActivity activity;
    public int labelBits;
    public Object input;

    public HomeActivityContinuation(HomeActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Example: labelBits 1 becomes 0x80000001, with the lower bits kept.
        this.labelBits |= Integer.MIN_VALUE; // 0x80000000
        return HomeActivity.provisionOnConnect(activity, this);
    }
}
