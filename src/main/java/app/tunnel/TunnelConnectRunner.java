/*
 * Coroutine body that picks the next route for a TunnelController and applies it. It returns early
 * when the controller has no session. Otherwise it turns circuitOn on and asks
 * MiscHelpers.selectNextRoute for a Decision built from the controller's query. It then either
 * switches to the picked plan or shows the no-pick state in the UI.
 */
package app.tunnel;

import app.probe.Decision;
import app.probe.NoPick;
import app.probe.Picked;
import app.probe.SwitchReason;
import app.util2.MiscHelpers;
import com.welvarel.vpn.tunnel.TunnelController;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import t5.ResultKt;
import t5.Unit;
import x5.Continuation;
import z5.SuspendLambda;

public final class TunnelConnectRunner extends SuspendLambda implements Function2 {
   public final TunnelController tunnel;

   public TunnelConnectRunner(TunnelController tunnelController, Continuation continuation) {
      super(2, continuation);
      this.tunnel = tunnelController;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new runner is created for each call and its body runs immediately; invoke always returns
      // Unit.
      TunnelConnectRunner runner = (TunnelConnectRunner)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument is not kept, since the body does not use it.
      return new TunnelConnectRunner(this.tunnel, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      OutboundConfig session = this.tunnel.session;
      Unit unit = Unit.INSTANCE;
      if (session == null) {
         return unit;
      } else {
         TunnelController tunnel = this.tunnel;
         // circuitOn is set before the route is chosen and stays true even when no route is
         // picked.
         tunnel.circuitOn = true;
         Decision decision = MiscHelpers.selectNextRoute(tunnel.buildQuery(u5.x_2.W));
         if (decision instanceof Picked) {
            TunnelController pickedTunnel = this.tunnel;
            Picked picked = (Picked)decision;
            pickedTunnel.updateUi(picked.plan, false);
            // The UI shows the picked plan before the switch to its current node is requested.
            this.tunnel.switchNode(picked.plan.current, SwitchReason.COUNTRY_FALLBACK, false, false);
         } else {
            // Decision is either Picked or NoPick; anything else is unexpected
            if (!(decision instanceof NoPick)) {
               throw new E3.b_2();
            }

            // With no pick, the UI gets a null plan together with the decision's countryDown flag,
            // and is then refreshed.
            this.tunnel.updateUi(null, ((NoPick)decision).countryDown);
            this.tunnel.refreshUi();
         }

         return unit;
      }
   }
}
