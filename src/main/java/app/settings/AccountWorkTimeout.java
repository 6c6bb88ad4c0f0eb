/*
 * Coroutine body that runs AccountWorkTimeoutKt.AccountWorkTimeout once with the captured context,
 * kind, source and due time. invoke builds a fresh copy through create and starts it at label 0.
 * Label 1 marks the single suspension point, so a resume lands past the call and only rethrows a
 * failure.
 */
package app.settings;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine AccountWorkReceiver launches when no job could be scheduled: runs the account work
 * of kind under the 50 s limit of AccountWorkTimeout(context, kind, id, dueMillis).
 */
public final class AccountWorkTimeout extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public final long $dueMillis;
    public final Context $context;
    public final String $kind;
    public final String $source;
    public int label;

    public AccountWorkTimeout(long dueMillis, Context context, String kind, String source, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$dueMillis = dueMillis;
        this.$context = context;
        this.$kind = kind;
        this.$source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountWorkTimeout(this.$dueMillis, this.$context, this.$kind, this.$source, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AccountWorkTimeout) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so resuming after a suspension enters the label 1
            // branch instead of running the work again.
            this.label = 1;
            if (AccountWorkTimeoutKt.AccountWorkTimeout(this.$context, this.$kind, this.$source, this.$dueMillis, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // This is reached on resume after the suspended call: a failure result is rethrown
            // here, and a success falls through to Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
