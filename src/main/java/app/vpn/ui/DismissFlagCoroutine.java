/*
 * One-shot coroutine body that sets visibleState to false unless dismissed is true; it never
 * suspends.
 */
package app.vpn.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissFlagCoroutine extends SuspendLambda implements H5.Function2 {
    public final boolean dismissed;
    public final F0.c0_2 visibleState;

    public DismissFlagCoroutine(boolean z, F0.c0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.dismissed = z;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit returned in its place.
        DismissFlagCoroutine create = (DismissFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit INSTANCE = Unit.INSTANCE;
        create.invokeSuspend(INSTANCE);
        return INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built per run with the same flag and holder, so repeated launches each
        // repeat the same check.
        return new DismissFlagCoroutine(this.dismissed, this.visibleState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When dismissed is true the holder is left as it is, whatever value it has.
        if (!this.dismissed) {
            this.visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
