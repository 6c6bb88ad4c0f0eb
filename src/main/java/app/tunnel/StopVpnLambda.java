/*
 * Coroutine body that asks TunnelMirrorManager to publish the status of a WelvarelVpnService and
 * catches any Throwable, so it ends with Unit. invoke makes a fresh copy through create and runs
 * that copy's body straight away.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

/**
 * Coroutine body that calls {@link TunnelMirrorManager#publishStatus} for the
 * service, swallowing any failure.
 */
public final class StopVpnLambda extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    /**
     * Receiver scope; create sets it on each new instance.
     */
    public Object scope;
    public final WelvarelVpnService service;

    public StopVpnLambda(WelvarelVpnService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call makes its own instance bound to the same service, leaving this object's scope
        // unchanged.
        StopVpnLambda lambda = (StopVpnLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StopVpnLambda lambda = new StopVpnLambda(this.service, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before the status is published.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        WelvarelVpnService service = this.service;
        try {
            TunnelMirrorManager mgr = TunnelMirrorManager.INSTANCE;
            // publishStatus is static; any Throwable it raises is dropped here, so callers never
            // see it.
            TunnelMirrorManager.publishStatus(service);
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
