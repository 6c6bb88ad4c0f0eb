/*
 * Runs one call on the stored service inside a coroutine and catches any Throwable that call
 * raises, so the error does not reach the caller.
 */
package app.vpn.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceWarmup extends SuspendLambda implements H5.Function2 {

    public final W0.s_2 $service;

    public Object scope;


    public ServiceWarmup(W0.s_2 service, Continuation continuation) {
        super(2, continuation);
        this.$service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance with the scope stored, runs it, discards its result
        // and returns Unit.
        ServiceWarmup warmup = (ServiceWarmup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        warmup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceWarmup warmup = new ServiceWarmup(this.$service, continuation);
        warmup.scope = obj;
        return warmup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the service is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        W0.s_2 service = this.$service;
        // Failures are captured and ignored.
        try {
            W0.s_2.b(service);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }

}
