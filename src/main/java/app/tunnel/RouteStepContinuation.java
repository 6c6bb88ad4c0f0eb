/*
 * Saves config, session, mtu and an extra int of a suspended WelvarelVpnService.startTunnel call.
 * On resume it calls startTunnel again, passing itself as the continuation.
 */
package app.tunnel;

import app.route.RouteSession;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link WelvarelVpnService#startTunnel}. */
public final class RouteStepContinuation extends ContinuationImpl {
    public String config;
    public int flags;
    public Object result;
    public RouteSession session;
    public int mtu;
    public int savedArg;
    public final WelvarelVpnService service;

    public RouteStepContinuation(WelvarelVpnService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders. Because the top bit in flags is set,
        // startTunnel reads its saved fields from this object instead.
        return this.service.startTunnel(null, 0, 0, this);
    }
}
