/*
 * Coroutine body that asks a TunnelController to handle changed preferences and catches any
 * Throwable, so the coroutine completes with Unit. invoke does not run this instance itself: it
 * builds a fresh copy through create and runs that copy's body straight away.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.AutoControllerUiParser;
import com.welvarel.vpn.tunnel.TunnelController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls {@link TunnelController#onPrefsChanged} on the
 * controller, swallowing any failure.
 */
public final class CloseTunnelLambda extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    /**
     * Receiver scope; create sets it on each new instance before the body runs.
     */
    public Object scope;
    public final TunnelController connector;

    public CloseTunnelLambda(TunnelController connector, Continuation completion) {
        super(2, completion);
        this.connector = connector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance bound to the same controller, so this object's own scope
        // field is never overwritten.
        CloseTunnelLambda lambda = (CloseTunnelLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CloseTunnelLambda lambda = new CloseTunnelLambda(this.connector, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the controller is called.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        TunnelController connector = this.connector;
        try {
            TunnelController.Companion companion = TunnelController.Companion;
            // Any Throwable from the controller, errors included, is caught and dropped, so it
            // never reaches the caller.
            connector.onPrefsChanged();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
