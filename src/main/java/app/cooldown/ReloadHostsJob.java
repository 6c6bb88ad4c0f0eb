/*
 * Runs HostsRefresher.refresh with the reason the job was built with, then finishes with Unit.
 * Each create call makes a fresh instance that holds the same reason and keeps the scope in p$.
 */
package app.cooldown;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadHostsJob extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public Object p$;
    public final String $reason;

    public ReloadHostsJob(String reason, Continuation continuation) {
        super(2, continuation);
        this.$reason = reason;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadHostsJob reloadHostsJob = (ReloadHostsJob) (Continuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reloadHostsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ReloadHostsJob reloadHostsJob = new ReloadHostsJob(this.$reason, completion);
        reloadHostsJob.p$ = value;
        return (Continuation) reloadHostsJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        String reason = this.$reason;
        try {
            HostsRefresher.refresh(reason);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
