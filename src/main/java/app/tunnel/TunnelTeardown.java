/*
 * Coroutine body that calls TunnelMirrorManager.publishStatus for the held WelvarelVpnService. It
 * catches and drops any exception from that call, so the coroutine always completes with Unit once
 * started.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TunnelTeardown extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public Object input;
    public final WelvarelVpnService service;

    public TunnelTeardown(WelvarelVpnService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TunnelTeardown lambda = (TunnelTeardown) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores invokeSuspend's return value and always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TunnelTeardown lambda = new TunnelTeardown(service, continuation);
        // The scope passed to create is stored in input, where invokeSuspend reads it back.
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resumed value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        WelvarelVpnService service = this.service;
        try {
            TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
            TunnelMirrorManager.publishStatus(service);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
