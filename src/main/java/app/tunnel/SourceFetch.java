/*
 * Coroutine body that calls a supplied Function0 once per run and returns whatever it returns.
 */
package app.tunnel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SourceFetch extends SuspendLambda implements H5.Function2<Object, Object, Object> {
  public final Function0 source;

  public SourceFetch(Function0 source, Continuation completion) {
    super(2, completion);
    this.source = source;
  }

  @Override
  public final Object invoke(Object p, Object c) {
    return ((SourceFetch) create((CoroutineScope) p, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new SourceFetch(source, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    // The call is made directly with no suspension point, so any exception it throws propagates to
    // whoever awaits this body.
    return source.invoke();
  }
}
