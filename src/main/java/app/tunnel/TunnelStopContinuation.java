/*
 * Saved frame for a suspended TunnelController.probeNode call holding an AutoNode result; resuming
 * stores the value, flags resumeState and re-enters probeNode with a null first argument and
 * itself.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import z5.ContinuationImpl;

public final class TunnelStopContinuation extends ContinuationImpl {
    public AutoNode result;
    public final TunnelController owner;
    public Object resumeValue;
    public int resumeState;

    public TunnelStopContinuation(TunnelController tunnelController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets just the sign bit; the other bits of resumeState stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.probeNode(null, this);
    }
}
