/*
 * Coroutine body that makes one call when launched: WelvarelVpnService.onWhitelistOff("tunnel_ok",
 * null, true, false). invoke creates a fresh instance through create and runs that body right
 * away.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import t5.ResultKt;
import t5.Unit;
import x5.Continuation;
import z5.SuspendLambda;

public final class TunnelOkReporter extends SuspendLambda implements Function2 {
   public final WelvarelVpnService service;

   public TunnelOkReporter(WelvarelVpnService welvarelVpnService, Continuation continuation) {
      super(2, continuation);
      this.service = welvarelVpnService;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TunnelOkReporter reporter = (TunnelOkReporter)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reporter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument is not kept, since the body does not use it.
      return new TunnelOkReporter(this.service, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Unlike ServiceRestartRunner, this call is not wrapped in a catch, so its exceptions
      // propagate out of the coroutine.
      this.service.onWhitelistOff("tunnel_ok", null, true, false);
      return Unit.INSTANCE;
   }
}
