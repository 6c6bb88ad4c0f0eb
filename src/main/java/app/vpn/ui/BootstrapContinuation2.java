/*
 * Continuation for HomeActivity.reRegisterOnConnect: each resume stores the incoming value and
 * calls that method again, passing this same object back in.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.BootstrapResponse;
import com.welvarel.vpn.ui.HomeActivity;

import z5.ContinuationImpl;

public final class BootstrapContinuation2 extends ContinuationImpl {
    public final HomeActivity activity;
    public Object result;
    public int labelBits;
    public String savedValue;
    public BootstrapResponse response;

    public BootstrapContinuation2(HomeActivity activity0, ContinuationImpl continuation0) {
        super(continuation0);
        this.activity = activity0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed into labelBits before re-entry, and the lower bits are left as they
        // were.
        this.labelBits |= 0x80000000;
        return HomeActivity.reRegisterOnConnect(this.activity, this);
    }
}
