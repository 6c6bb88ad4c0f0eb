/*
 * Runs as a suspend lambda that the coroutine machinery drives through create, invoke and
 * invokeSuspend. invoke builds a fresh copy with the same job and pending result through create,
 * then starts its invokeSuspend with Unit. The work sits in
 * PendingResultFinisherKt.finishPendingResult, which may suspend; label records whether that call
 * has already been made.
 */
package app.settings;

import android.content.BroadcastReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine AccountWorkReceiver launches beside the work: finishes the broadcast's pending
 * result once the work job is done, or after 8 s (finishPendingResult).
 */
public final class PendingResultFinisher extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public final Job $job;
    public final BroadcastReceiver.PendingResult $pending;
    /**
     * 0 before the first run, 1 once finishPendingResult has been called; any other value reaches
     * the IllegalStateException branch.
     */
    public int label;

    public PendingResultFinisher(Job job, BroadcastReceiver.PendingResult pending, Continuation continuation) {
        super(2, continuation);
        this.$job = job;
        this.$pending = pending;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingResultFinisher(this.$job, this.$pending, continuation);
    }

    /**
     * Each call runs on a new instance from create, so label starts at 0 for that run.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingResultFinisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that, if it suspends, the resume lands in the label 1 branch
            // instead of calling finishPendingResult again.
            this.label = 1;
            if (PendingResultFinisherKt.finishPendingResult(this.$job, this.$pending, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // On resume, obj carries the result of the suspended call; a failure there is
            // rethrown, otherwise the run ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
