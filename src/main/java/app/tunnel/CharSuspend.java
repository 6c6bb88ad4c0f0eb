/*
 * Coroutine body that asks UrlProbeBatch.probeCode for a one-character result for key from source
 * and returns it boxed as a Character.
 */
package app.tunnel;

import app.vpn.ui.HttpClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CharSuspend extends SuspendLambda implements H5.Function2<Object, Object, Object> {
  public final String key;
  public final HttpClient source;

  public CharSuspend(String key, HttpClient source, Continuation completion) {
    super(2, completion);
    this.key = key;
    this.source = source;
  }

  @Override
  public final Object invoke(Object p, Object c) {
    return ((CharSuspend) create((CoroutineScope) p, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    // The scope is ignored and key and source are copied into a new instance, so each invoke runs
    // a fresh body.
    return new CharSuspend(key, source, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    // One retry when the first probe does not succeed.
    char code = UrlProbeBatch.probeCode(source, key);
    if (code != '1') {
      // The second result is returned whatever it is; there is no third attempt.
      code = UrlProbeBatch.probeCode(source, key);
    }
    return Character.valueOf(code);
  }
}
