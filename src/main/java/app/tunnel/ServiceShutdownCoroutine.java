/*
 * Coroutine body that publishes the service's status through TunnelMirrorManager once and catches
 * any failure from that call. n creates a new instance bound to the same service and stores the
 * scope on it. k calls n and then runs p on the new instance, so each invocation runs on its own
 * instance.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

public final class ServiceShutdownCoroutine extends z5.i implements H5.e_2 {
    public final WelvarelVpnService service;
    public Object L$scope;
    public ServiceShutdownCoroutine(WelvarelVpnService service, x5.c_2 completion) { super(2, completion); this.service = service; }

    @Override
    public final Object k(Object a, Object b) {
        // k always returns t5.z_2.a, whatever p returns.
        ServiceShutdownCoroutine lambda = (ServiceShutdownCoroutine) n((U5.B_2) a, (x5.c_2) b);
        t5.z_2 unit = t5.z_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 completion) {
        ServiceShutdownCoroutine lambda = new ServiceShutdownCoroutine(this.service, completion);
        lambda.L$scope = value;
        return lambda; }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        U5.B_2 ss = (U5.B_2) this.L$scope;
        WelvarelVpnService service = this.service;
        // A failure to publish is caught and passed to t5.a_2.b, and p still returns t5.z_2.a.
        try {
            TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
            TunnelMirrorManager.publishStatus(service);
        } catch (Throwable t) { t5.a_2.b(t); }
        return t5.z_2.a;
    }
}
