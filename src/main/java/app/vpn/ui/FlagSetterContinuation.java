/*
 * Coroutine body that, when run, sets the c value of the captured holder to true and finishes at
 * once without suspending.
 */
package app.vpn.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSetterContinuation extends SuspendLambda implements H5.Function2 {
    public final app.compat.M_2 $state;

    public FlagSetterContinuation(app.compat.M_2 flagHolder, Continuation continuation) {
        super(2, continuation);
        this.$state = flagHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create for this scope and continuation, runs it directly
        // with Unit, and always returns Unit instead of a suspension marker.
        FlagSetterContinuation flagSetterContinuation = (FlagSetterContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagSetterContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSetterContinuation(this.$state, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so in that case the flag stays unchanged.
        ResultKt.throwOnFailure(obj);
        this.$state.c.setValue(true);
        return Unit.INSTANCE;
    }
}
