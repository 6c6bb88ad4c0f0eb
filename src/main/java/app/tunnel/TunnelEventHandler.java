/*
 * Callback for the VPN service that either asks for a reconnect or shuts the tunnel down,
 * depending on kind. Kind 0 sends a ConnectRequest tagged "lte_hint". Any other kind cancels the
 * current connection epoch and then tears down the health monitor's jobs before starting the
 * native final stop. Both paths throw if the service's monitor was never set.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;

public final class TunnelEventHandler implements H5.Function1 {
    public final int kind;
    public final WelvarelVpnService service;

    public TunnelEventHandler(WelvarelVpnService welvarelVpnService, int i) {
        this.kind = i;
        this.service = welvarelVpnService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WelvarelVpnService welvarelVpnService = this.service;
                String str = welvarelVpnService.getActiveRoute();
                // A reconnect is requested only when a route is known and the connection is
                // wanted.
                if (str != null && welvarelVpnService.getState().desiredConnected) {
                    TunnelHealthMonitor tunnelHealthMonitor = welvarelVpnService.monitor;
                    if (tunnelHealthMonitor != null) {
                        tunnelHealthMonitor.dispatch(new ConnectRequest(str, "lte_hint", false));
                    } else {
                        // This call always throws, so the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("monitor");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                WelvarelVpnService welvarelVpnService2 = this.service;
                ConnectionEpoch connectionEpoch = welvarelVpnService2.getConnectionEpoch();
                synchronized (connectionEpoch.lock) {
                    // The epoch is marked cancelled under its own lock before the monitor's lock
                    // is taken, so these two locks are never held at the same time.
                    connectionEpoch.cancelled = true;
                }
                TunnelHealthMonitor tunnelHealthMonitor2 = welvarelVpnService2.monitor;
                if (tunnelHealthMonitor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monitor");
                    throw null;
                }
                synchronized (tunnelHealthMonitor2.lock) {
                    // stopRequested makes the shutdown idempotent: a second call under the lock
                    // finds it set and does nothing.
                    if (!tunnelHealthMonitor2.stopRequested) {
                        tunnelHealthMonitor2.stopRequested = true;
                        tunnelHealthMonitor2.desiredConnected = false;
                        // Incrementing command makes the FinalStop below carry a newer command
                        // number than any earlier request.
                        tunnelHealthMonitor2.command++;
                        tunnelHealthMonitor2.cancelProbe("shutdown");
                        Job jobHandle = tunnelHealthMonitor2.routeJob;
                        if (jobHandle != null) {
                            jobHandle.cancel(null);
                        }
                        tunnelHealthMonitor2.routeJob = null;
                        Collection values = tunnelHealthMonitor2.cooldowns.values();
                        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            ((Job) it.next()).cancel(null);
                        }
                        tunnelHealthMonitor2.cooldowns.clear();
                        tunnelHealthMonitor2.pendingJobs.clear();
                        // commandSeq is pre-incremented, so the FinalStop gets a fresh sequence
                        // number; it is started before the native bridge job is cancelled.
                        tunnelHealthMonitor2.beginNative(new FinalStop("service_destroy", ++tunnelHealthMonitor2.commandSeq, tunnelHealthMonitor2.command));
                        Job nativeBridge = tunnelHealthMonitor2.nativeBridge;
                        if (nativeBridge != null) {
                            nativeBridge.cancel(null);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
