/*
 * Holds the state for a suspending TunnelController.evaluateCut call. Its fields keep values
 * across suspensions, and resuming re-enters evaluateCut with this object as the continuation.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import z5.ContinuationImpl;

public final class TunnelConnectContinuation extends ContinuationImpl {
    public String host;
    public Object label;
    public Object address;
    public Object port;
    public Object result;

    public int state;
    public AutoNode target;

    public final TunnelController owner;

    public TunnelConnectContinuation(TunnelController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of state is set before the call re-enters evaluateCut, with null for both
        // other arguments.
        state |= Integer.MIN_VALUE;
        return TunnelController.evaluateCut(owner, null, null, this);
    }
}
