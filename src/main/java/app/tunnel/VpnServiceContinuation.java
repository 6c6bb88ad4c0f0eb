/*
 * Holds suspension state for WelvarelVpnService.stopTunnel. p stores the resumed value, sets
 * label's top bit and re-enters stopTunnel with this object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

/** Continuation state for the VPN service's stopTunnel. */
public final class VpnServiceContinuation extends z5.c_2 {
    public final WelvarelVpnService vpnService;
    public d6.c_2 state;
    public Object result;
    public int label;

    public VpnServiceContinuation(WelvarelVpnService welvarelVpnService, z5.c_2 continuationImpl) {
        super(continuationImpl);
        this.vpnService = welvarelVpnService;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.vpnService.stopTunnel(this);
    }
}
