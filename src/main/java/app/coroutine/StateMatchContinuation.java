/*
 * Suspend lambda that tests whether an observed state is exactly a given target state. Each call
 * to invoke builds a fresh copy bound to the incoming state and runs its body at once. The answer
 * is a Boolean.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateMatchContinuation extends SuspendLambda implements H5.Function2 {
    public Object currentState;
    public final State target;

    public StateMatchContinuation(State target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object continuation) {
        // A new instance per call keeps currentState from leaking between checks of different
        // states.
        return ((StateMatchContinuation) create((State) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object state, Continuation continuation) {
        StateMatchContinuation stateMatchContinuation = new StateMatchContinuation(this.target, continuation);
        stateMatchContinuation.currentState = state;
        return stateMatchContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, the failure is rethrown instead of being treated as a state.
        ResultKt.throwOnFailure(obj);
        State current = (State) this.currentState;
        State target = this.target;
        // A target that is an AbortException or PendingState never matches. Otherwise the match
        // uses reference identity, not equals, so an equal but distinct state gives false.
        return Boolean.valueOf(!(target instanceof AbortException) && !(target instanceof PendingState) && current == target);
    }
}
