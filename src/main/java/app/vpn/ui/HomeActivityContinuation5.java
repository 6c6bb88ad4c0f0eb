/*
 * Holds the resume state of HomeActivity.awaitVpnPermission: invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls awaitVpnPermission again with this object as its
 * continuation.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeActivityContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeActivity activity;

    public HomeActivityContinuation5(HomeActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.awaitVpnPermission(this.activity, this);
    }
}
