/*
 * Coroutine task that, when run, makes the service handle the current SocketProtector.network as
 * newly available, with reason "prepare_failed". Each invoke builds a new task bound to the same
 * service and runs it once.
 */
package app.tunnel;

import android.net.Network;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrepareFailedTask extends SuspendLambda implements H5.Function2 {
  public final WelvarelVpnService service;

  public PrepareFailedTask(WelvarelVpnService service, Continuation completion) {
    super(2, completion);
    this.service = service;
  }

  @Override
  public final Object invoke(Object p, Object c) {
    return ((PrepareFailedTask) create((CoroutineScope) p, (Continuation) c))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new PrepareFailedTask(service, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    WelvarelVpnService welvarelVpnService = service;
    // The network is read when the task runs, not when it is created, so a change between
    // scheduling and running is picked up.
    Network activeNetwork = SocketProtector.network;
    WelvarelVpnService.Companion companion = WelvarelVpnService.Companion;
    welvarelVpnService.onNetworkAvailable(activeNetwork, null, "prepare_failed", true);
    return Unit.INSTANCE;
  }
}
