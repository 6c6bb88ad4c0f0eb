/*
 * Coroutine body that publishes the service status through TunnelMirrorManager.publishStatus,
 * keeping the scope it is started in.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopProxyJob extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public Object scope;
    public final WelvarelVpnService service;

    public StopProxyJob(WelvarelVpnService welvarelVpnService, Continuation continuation) {
        super(2, continuation);
        this.service = welvarelVpnService;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy bound to the given scope and continuation and runs its body
        // once with Unit, so each call publishes the status once.
        StopProxyJob stopProxyJob = (StopProxyJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stopProxyJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the service; the scope is set on the new instance, and this instance
        // is left unchanged.
        StopProxyJob stopProxyJob = new StopProxyJob(this.service, continuation);
        stopProxyJob.scope = obj;
        return stopProxyJob;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        t5.a_2.e(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WelvarelVpnService welvarelVpnService = this.service;
        // A failure from publishStatus is caught and passed to t5.a_2.b, so the job still
        // completes with Unit.
        try {
            TunnelMirrorManager.publishStatus(welvarelVpnService);
        } catch (Throwable th) {
            t5.a_2.b(th);
        }
        return Unit.INSTANCE;
    }
}
