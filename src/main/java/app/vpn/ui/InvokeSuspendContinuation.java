/*
 * Continuation for HomeActivity.syncDevice. On resume it keeps the incoming value in result, sets
 * the sign bit of label without touching its lower bits, and calls syncDevice again with null,
 * false and itself.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

public final class InvokeSuspendContinuation extends z5.c_2 {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final HomeActivity activity;

    public InvokeSuspendContinuation(HomeActivity activity, z5.c_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        HomeActivity homeActivity = this.activity;
        HomeActivityCompanion homeActivityCompanion = HomeActivity.Companion;
        return homeActivity.syncDevice(null, false, this);
    }
}
