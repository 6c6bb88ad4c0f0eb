/*
 * Coroutine task that re-probes the auto-selected server and reconnects only when its config has
 * changed. It reads the config held in the service's static memoryLimitState entry, calls
 * probeWifiNetwork with the service's auto file stamp, and compares the two configs. A difference
 * makes onNetworkAvailable run with reason "auto_updated". The service's reload-scheduled flag is
 * cleared at the end in every case.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AutoUpdateTask extends SuspendLambda implements H5.Function2 {
  public final WelvarelVpnService service;

  public AutoUpdateTask(WelvarelVpnService service, Continuation completion) {
    super(2, completion);
    this.service = service;
  }

  @Override
  public final Object invoke(Object p, Object c) {
    return ((AutoUpdateTask) create((CoroutineScope) p, (Continuation) c))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    // The scope argument is ignored; each run gets a fresh task bound to the same service.
    return new AutoUpdateTask(service, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    try {
      CacheEntry state = WelvarelVpnService.memoryLimitState;
      AutoServerInfo current;
      String before;
      if (state != null && (current = (AutoServerInfo) state.value) != null) {
        before = current.config;
      } else {
        before = null;
      }
      WelvarelVpnService welvarelVpnService = service;
      AutoServerInfo fresh = welvarelVpnService.probeWifiNetwork(
          ServerCache.getAutoFileStamp(welvarelVpnService));
      // areEqual treats two nulls as equal, so a missing entry together with a failed probe causes
      // no reconnect, while null against a config, in either direction, does.
      if (!Intrinsics.areEqual(fresh != null ? fresh.config : null, before)) {
        service.onNetworkAvailable(
            SocketProtector.network, null, "auto_updated", true);
      }
    } finally {
      // Sits in finally, so the flag is false once this task ends, whether the probe returned or
      // threw.
      service.getReloadScheduled().set(false);
    }
    return Unit.INSTANCE;
  }
}
