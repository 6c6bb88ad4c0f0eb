/*
 * Keeps result and label for TunnelController.start between calls. p saves the incoming value,
 * sets the sign bit of label, then calls start with the controller and this object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.TunnelController;

public final class TunnelStartContinuation4 extends z5.c_2 {
    public Object result;
    public int label;
    public final TunnelController controller;

    public TunnelStartContinuation4(TunnelController tunnelController, z5.c_2 continuation) {
        super(continuation);
        this.controller = tunnelController;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TunnelController.start(this.controller, this);
    }
}
