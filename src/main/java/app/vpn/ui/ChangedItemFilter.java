/*
 * Coroutine body that decides whether a new HealthSnapshot counts as a change against the fixed
 * initial snapshot, with filter as an extra gate. invoke builds a fresh copy through create,
 * stores the snapshot in value and runs invokeSuspend, which returns a Boolean without suspending.
 */
package app.vpn.ui;

import app.tunnel.HealthSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedItemFilter extends SuspendLambda implements H5.Function2 {
    /**
     * Set only by create, so each invocation reads its own snapshot rather than sharing one.
     */
    public Object value;
    public final HealthSnapshot initial;
    public final TransitionSpecs filter;

    public ChangedItemFilter(HealthSnapshot healthSnapshot, TransitionSpecs transitionSpecs, Continuation continuation) {
        super(2, continuation);
        this.initial = healthSnapshot;
        this.filter = transitionSpecs;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangedItemFilter) create((HealthSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // initial and filter carry over unchanged, so every copy compares against the same
        // starting snapshot.
        ChangedItemFilter changedItemFilter = new ChangedItemFilter(this.initial, this.filter, continuation);
        changedItemFilter.value = obj;
        return changedItemFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HealthSnapshot healthSnapshot = (HealthSnapshot) this.value;
        // Example: initial lastSuccessAt 1000 and new 1200 give true without consulting filter;
        // with both at 1000, true needs filter to accept the snapshot plus a difference such as
        // recoveryFailures 0 versus 1, and Intrinsics.areEqual treats two null probe results as
        // equal.
        long j = healthSnapshot.lastSuccessAt;
        HealthSnapshot healthSnapshot2 = this.initial;
        // true for a newer success, or for a matching snapshot whose probe result, state or failure count changed
        return Boolean.valueOf(j > healthSnapshot2.lastSuccessAt || (((Boolean) this.filter.invoke(healthSnapshot)).booleanValue() && (!Intrinsics.areEqual(healthSnapshot.lastProbeResult, healthSnapshot2.lastProbeResult) || healthSnapshot.state != healthSnapshot2.state || healthSnapshot.recoveryFailures != healthSnapshot2.recoveryFailures)));
    }
}
