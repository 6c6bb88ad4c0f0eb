/*
 * Runs as a coroutine body that copies a pending HomeTab from one state into another. invoke
 * builds a fresh instance through create, which carries over the two states and the activity, and
 * runs it at once with Unit.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeStateCollector extends SuspendLambda implements H5.Function2 {
    public final F0.c0_2 sourceState;
    public final HomeActivity activity;
    public final F0.c0_2 targetState;

    public HomeStateCollector(F0.c0_2 sourceState, F0.c0_2 targetState, HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.sourceState = sourceState;
        this.activity = activity;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeStateCollector(this.sourceState, this.targetState, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is touched. A null source value leaves both
        // states alone; otherwise the tab is copied to targetState before pendingState is cleared.
        ResultKt.throwOnFailure(result);
        HomeTab value = (HomeTab) this.sourceState.getValue();
        if (value != null) {
            this.targetState.setValue(value);
            this.activity.pendingState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
