/*
 * Holds suspension state for TunnelController.sendHintReturn, including two AutoNode values. p
 * stores the resumed value, sets label's top bit and re-enters sendHintReturn with this object.
 */
package app.tunnel;

/** Continuation state for TunnelController.sendHintReturn. */
public final class TunnelResumeContinuation extends z5.c_2 {
    public final com.welvarel.vpn.tunnel.TunnelController tunnel;
    public app.probe.AutoNode firstState;
    public app.probe.AutoNode secondState;
    public Object result;
    public int label;

    public TunnelResumeContinuation(com.welvarel.vpn.tunnel.TunnelController api, z5.c_2 continuationImpl) {
        super(continuationImpl);
        this.tunnel = api;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tunnel.sendHintReturn(this);
    }
}
