/*
 * Coroutine body that asks a WelvarelVpnService to resolve its network state again, passing true.
 * invoke builds a fresh runner through create, which stores the scope in pendingState, and then
 * runs that runner's body at once.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import t5.ResultKt;
import t5.Unit;
import x5.Continuation;
import z5.SuspendLambda;

public final class ServiceRestartRunner extends SuspendLambda implements Function2 {
   public Object pendingState;
   public final WelvarelVpnService service;

   public ServiceRestartRunner(WelvarelVpnService welvarelVpnService, Continuation continuation) {
      super(2, continuation);
      this.service = welvarelVpnService;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke ignores what invokeSuspend returns and always reports Unit. This holds up because
      // the body returns Unit on every path.
      ServiceRestartRunner runner = (ServiceRestartRunner)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ServiceRestartRunner runner = new ServiceRestartRunner(this.service, continuation);
      runner.pendingState = value;
      return runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.pendingState;
      WelvarelVpnService service = this.service;

      // Any Throwable from resolveNetworkState is caught and discarded, so the coroutine finishes
      // normally even when that call fails.
      try {
         service.resolveNetworkState(true);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return Unit.INSTANCE;
   }
}
