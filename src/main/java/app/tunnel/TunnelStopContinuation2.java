/*
 * Keeps the cursor and label for the service's resetTunnel between calls. p saves the incoming
 * value, sets the sign bit of label, and calls resetTunnel with this object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

public final class TunnelStopContinuation2 extends z5.c_2 {
    public d6.c_2 cursor;
    public Object result;
    public int label;
    public final WelvarelVpnService owner;

    public TunnelStopContinuation2(WelvarelVpnService welvarelVpnService, z5.c_2 continuation) {
        super(continuation);
        this.owner = welvarelVpnService;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetTunnel(this);
    }
}
