/*
 * Holds the state for a suspending TunnelController.runDirectCheck call. On resumption it stores
 * the incoming result, sets the sign bit of state and calls runDirectCheck again with itself.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import z5.ContinuationImpl;

public final class TunnelContinuation2 extends ContinuationImpl {
    public AutoNode target;
    public AutoNode fallback;
    public int state;
    public final TunnelController owner;
    public Object result;

    public TunnelContinuation2(TunnelController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.runDirectCheck(null, this);
    }
}
