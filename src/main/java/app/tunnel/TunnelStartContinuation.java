/*
 * Saved frame for a suspended TunnelController.probeLatency call; resuming stores the value, flags
 * resumeState and re-enters probeLatency with a null first argument and this frame.
 */
package app.tunnel;

import app.probe.ProbeNode;
import com.welvarel.vpn.tunnel.TunnelController;
import z5.ContinuationImpl;

public final class TunnelStartContinuation extends ContinuationImpl {
    public ProbeNode result;
    public final TunnelController owner;
    public Object resumeValue;
    public int resumeState;

    public TunnelStartContinuation(TunnelController tunnelController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets just the sign bit; the other bits of resumeState stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.probeLatency(null, this);
    }
}
