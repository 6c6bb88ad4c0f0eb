/*
 * Resumption state for the suspending HomeActivity.deviceSlotLoop. invokeSuspend stores the
 * result, sets the sign bit of label to mark a resumed call, and calls the loop again with this
 * continuation.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeActivityContinuation3 extends ContinuationImpl {
    public HomeActivity L$0;
    public Object result;
    public int label;
    public final HomeActivity this$0;

    public HomeActivityContinuation3(HomeActivity homeActivity, ContinuationImpl completion) {
        super(completion);
        this.this$0 = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.deviceSlotLoop(this.this$0, this);
    }
}
