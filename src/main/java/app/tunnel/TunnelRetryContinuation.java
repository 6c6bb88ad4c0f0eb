/*
 * Keeps the mutex, key and label for the service's resetConnections between calls. p saves the
 * incoming value, sets the sign bit of label, and calls resetConnections with null and this
 * object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

public final class TunnelRetryContinuation extends z5.c_2 {
    public d6.c_2 mutex;
    public String key;
    public Object result;
    public int label;
    public final WelvarelVpnService service;

    public TunnelRetryContinuation(WelvarelVpnService welvarelVpnService, z5.c_2 continuation) {
        super(continuation);
        this.service = welvarelVpnService;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.resetConnections(null, this);
    }
}
