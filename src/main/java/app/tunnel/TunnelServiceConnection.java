/*
 * Reacts to binding callbacks for the tunnel service by updating shared flags on
 * TunnelMirrorManager and logging each event under tunnel_mirror. On connect it stores the binder
 * and pushes settings. When the binding dies it unbinds and binds again. On disconnect it clears
 * the connected flag and, 1500 ms later on the manager's handler, re-reads the mirrored status to
 * decide whether the service came back, restarted, stopped or died.
 */
package app.tunnel;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;

import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.TunnelMirror;
import app.settings.DiagnosticLog;
import t5.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Binding to the tunnel service; re-reads the mirrored state after the binder drops. */
public final class TunnelServiceConnection implements ServiceConnection {
    @Override
    public final void onBindingDied(ComponentName name) {
        TunnelMirrorManager.connectedToService = false;
        DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair("action", "binding_died"));
        Context context = TunnelMirrorManager.boundContext;
        // Rebinding needs the context saved at bind time; with no context, only the flag and the
        // log change.
        if (context != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered; catching the error here lets bound be reset and bindMirror run
                // anyway.
                context.unbindService(this);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            TunnelMirrorManager.bound = false;
            TunnelMirrorManager.bindMirror(context);
        }
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair("action", "null_binding"));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        TunnelMirrorManager.remoteBinder = service;
        TunnelMirrorManager.connectedToService = true;
        DiagnosticLog logger = DiagnosticLog.INSTANCE;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("action", "bound");
        TunnelMirror.State state = TunnelMirrorManager.lastState;
        // The pid comes from the last mirrored state and is logged as null when no state has been
        // read yet.
        pairs[1] = new Pair("pid", state != null ? Integer.valueOf(state.pid) : null);
        logger.logEvent("tunnel_mirror", pairs);
        Context context = TunnelMirrorManager.boundContext;
        if (context != null) {
            try {
                String str = TunnelSettingsSync.lastSyncKey;
                // Settings are pushed with the reason service_bound, and any failure is discarded
                // so the callback still completes.
                TunnelSettingsSync.syncSettings(context, "service_bound");
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TunnelMirrorManager.connectedToService = false;
        // lastSyncTime takes milliseconds, while disconnectedAt is in nanoseconds and is compared
        // with state.seq below.
        TunnelMirrorManager.lastSyncTime = SystemClock.elapsedRealtime();
        final long disconnectedAt = SystemClock.elapsedRealtimeNanos();
        String str = TunnelSettingsSync.lastSyncKey;
        TunnelSettingsSync.lastSyncKey = null;
        final Context context = TunnelMirrorManager.boundContext;
        if (context != null) {
            try {
                // After a short delay, tell a rebind, a quick restart and a dead service apart.
                TunnelMirrorManager.getHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        final TunnelMirrorManager manager = TunnelMirrorManager.INSTANCE;
                        // lastState is read after readStatus whether or not that call threw.
                        TunnelMirrorManager.fileStamp = new Pair(-1L, -1L);
                        try {
                            TunnelMirrorManager.readStatus(context);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        TunnelMirror.State state = TunnelMirrorManager.lastState;
                        boolean stateFresh;
                        if (state != null) {
                            // True only when the state's boot value is usable and differs from
                            // DiagnosticLog.sessionId; a null state counts as false.
                            stateFresh = TunnelMirrorManager.isUsable(state.boot) && !Intrinsics.areEqual(
                                    state.boot, DiagnosticLog.sessionId);
                        } else {
                            stateFresh = false;
                        }
                        // The gone path runs when no rebind came during the delay and the state is
                        // missing, passes the test above, or is no newer than the disconnect; for
                        // example seq 5000 against disconnectedAt 9000 qualifies.
                        if (!TunnelMirrorManager.connectedToService && (state == null
                                || stateFresh || state.seq <= disconnectedAt)) {
                            // When the service is not running, the last state is applied as not
                            // alive with reason binder_died, and another update is posted 3000 ms
                            // later.
                            if (state == null || state.serviceAlive) {
                                if (TunnelMirrorManager.isServiceRunning(context)) {
                                    DiagnosticLog.INSTANCE.logEvent("tunnel_mirror",
                                            new Pair("action", "service_restarted_quickly"));
                                } else {
                                    DiagnosticLog.INSTANCE.logEvent("tunnel_mirror",
                                            new Pair("action", "service_process_died"));
                                    TunnelMirrorManager.applyState(context,
                                            TunnelMirrorManager.lastState, false, "binder_died");
                                    manager.postDelayedUpdate(context, 3000L, false);
                                }
                            } else {
                                // The state itself reports the service as not alive, so it is
                                // applied as stopped without calling isServiceRunning.
                                DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair("action", "service_stopped"));
                                TunnelMirrorManager.applyState(context, state, false, "service_stopped");
                            }
                        } else {
                            // Whether the service is alive comes from the state when one exists,
                            // and otherwise from whether the binder reconnected.
                            DiagnosticLog.INSTANCE.logEvent("tunnel_mirror",
                                    new Pair("action", "service_rebound"),
                                    new Pair("bound", TunnelMirrorManager.connectedToService));
                            TunnelMirrorManager.applyState(context, state, state != null
                                    ? state.serviceAlive : TunnelMirrorManager.connectedToService, "rebound");
                        }
                    }
                }, 1500L);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
