/*
 * Holds suspension state for TunnelController.checkEgress, including one AutoNode. p stores the
 * resumed value, sets label's top bit and re-enters checkEgress with a null first argument.
 */
package app.tunnel;

/** Continuation state for TunnelController.checkEgress. */
public final class TunnelSuspendContinuation extends z5.c_2 {
    public final com.welvarel.vpn.tunnel.TunnelController tunnel;
    public app.probe.AutoNode state;
    public Object result;
    public int label;

    public TunnelSuspendContinuation(com.welvarel.vpn.tunnel.TunnelController api, z5.c_2 continuationImpl) {
        super(continuationImpl);
        this.tunnel = api;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tunnel.checkEgress(null, this);
    }
}
