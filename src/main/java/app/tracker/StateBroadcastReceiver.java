/*
 * Handles broadcasts in one of several ways chosen by kind, casting target to whatever that kind
 * expects. Kind 0 forwards intents to a BroadcastConstraintTracker. Kind 1 logs power details for
 * the VPN service and reacts to screen-off, screen-on and idle-mode changes. Kind 2 passes a
 * tunnel state from the intent's "state" extra to TunnelMirrorManager. Every other kind, including
 * the 3 set by the PowerManager constructor, publishes the power-save mode to
 * VpnStatusHolder.proxyActiveState.
 */
package app.tracker;

import F0.l0_2;

import I5.l_2;

import Q5.o_2;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import app.tunnel.TunnelHealthMonitor;
import app.tunnel.RestoreGuard;
import app.tunnel.WakeEvent;

import app.ui.home.HomeUiHelpers;

import app.vpn.ui.VpnStatusHolder;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirror;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.widget.WelvarelWidgetReceiver;

import t5.j_2;

public final class StateBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch; kind 1 can only come through the (int, Object) constructor.
     */
    public final int kind;
    public final Object target;

    public StateBroadcastReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public StateBroadcastReceiver(PowerManager powerManager) {
        this.kind = 3;
        // reading the holder makes sure it is initialized
        l0_2 snapshotStateHolder = VpnStatusHolder.vpnActiveState;
        this.target = powerManager;
    }

    public StateBroadcastReceiver(Context context) {
        this.kind = 2;
        // reading the instance makes sure the manager is initialized
        TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
        // Case 2 applies state against this stored context, not the one onReceive receives.
        this.target = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A null intent is dropped instead of reaching the tracker.
                if (intent != null) {
                    ((BroadcastConstraintTracker) this.target).onBroadcast(intent);
                }
                return;
            case 1:
                {
                    l_2.e(context, "context");
                    l_2.e(intent, "intent");
                    final WelvarelVpnService welvarelVpnService = (WelvarelVpnService) this.target;
                    boolean z2;
                    Boolean bool2;
                    String action = intent.getAction();
                    // An intent without an action is ignored before anything is logged.
                    if (action == null) {
                        return;
                    }
                    // Without a PowerManager, the idle state stays null and both doze and
                    // power_save are logged as "unknown", so the idle-mode branch below never
                    // matches.
                    PowerManager powerManager = (PowerManager) welvarelVpnService.getSystemService(PowerManager.class);
                    if (powerManager != null) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        bool2 = Boolean.valueOf(powerManager.isDeviceIdleMode());
                    } else {
                        bool2 = null;
                    }
                    j_2 pair = new j_2("action", o_2.c1(action, '.', action));
                    Boolean bool3 = welvarelVpnService.isInteractive();
                    j_2 pair2 = new j_2("screen", bool3);
                    Object doze = bool2 == null ? "unknown" : bool2;
                    j_2 pair3 = new j_2("doze", doze);
                    Object valueOf = "unknown";
                    if (z2) {
                        valueOf = Boolean.valueOf(powerManager.isPowerSaveMode());
                    }
                    welvarelVpnService.logEvent("power_event", new j_2[] {pair, pair2, pair3, new j_2("power_save", valueOf), new j_2("state", welvarelVpnService.getState().state)});
                    // The switch compares hash codes first and equals confirms the action, so an
                    // unrelated action that shares a hash code just returns.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (action.equals("android.intent.action.SCREEN_OFF")) {
                                // Screen off stores the current error message, which is what the
                                // screen-on comparison later checks against. The guard is
                                // rescheduled with FALSE only while the tunnel is active.
                                welvarelVpnService.setErrorMessage(WelvarelVpnService.currentErrorMessage(welvarelVpnService));
                                welvarelVpnService.updateRecovery();
                                if (welvarelVpnService.getTunnelActive()) {
                                    RestoreGuard.rescheduleGuard(welvarelVpnService, Boolean.FALSE);
                                    return;
                                }
                                return;
                            }
                            return;
                        case -1454123155:
                            if (action.equals("android.intent.action.SCREEN_ON")) {
                                TunnelHealthMonitor monitor = welvarelVpnService.monitor;
                                // With monitor unset, l_2.k receives the field name, and if it
                                // returns, throw null raises a NullPointerException.
                                if (monitor == null) {
                                    l_2.k("monitor");
                                    throw null;
                                }
                                monitor.dispatch(new WakeEvent("screen_on", false));
                                welvarelVpnService.updateRecovery();
                                // Unlike screen off, the guard is rescheduled here regardless of
                                // tunnel state, with null.
                                RestoreGuard.rescheduleGuard(welvarelVpnService, null);
                                // A widget refresh is requested only when the stored error message
                                // differs from the current one.
                                if (!l_2.a(welvarelVpnService.getErrorMessage(), WelvarelVpnService.currentErrorMessage(welvarelVpnService))) {
                                    final Context context2 = welvarelVpnService;
                                    try {
                                        final int[] appWidgetIds = AppWidgetManager.getInstance(context2)
                                                .getAppWidgetIds(new ComponentName(context2, WelvarelWidgetReceiver.class));
                                        l_2.b(appWidgetIds);
                                        // only ask for a widget refresh when widgets are placed
                                        if (appWidgetIds.length != 0) {
                                            // setPackage restricts the tick broadcast to this
                                            // app's own package.
                                            context2.sendBroadcast(new Intent(HomeUiHelpers.getWidgetTickAction(context2)).setPackage(context2.getPackageName()));
                                        }
                                    } catch (Throwable th) {
                                        // Failures in the widget lookup or the send are wrapped
                                        // and discarded, so the screen-on handling still
                                        // completes.
                                        t5.a_2.b(th);
                                    }
                                }
                                return;
                            }
                            return;
                        case 870701415:
                            // Only an idle-mode change that reports idle as off dispatches
                            // doze_off; idle on, or an unknown idle state, does nothing.
                            if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED") && l_2.a(bool2, Boolean.FALSE)) {
                                TunnelHealthMonitor monitor = welvarelVpnService.monitor;
                                if (monitor == null) {
                                    l_2.k("monitor");
                                    throw null;
                                }
                                monitor.dispatch(new WakeEvent("doze_off", false));
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            case 2:
                {
                    l_2.e(context, "c");
                    l_2.e(intent, "intent");
                    // An intent without the state extra is ignored.
                    String stringExtra = intent.getStringExtra("state");
                    if (stringExtra != null) {
                        TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
                        TunnelMirror.State parseState = TunnelMirrorManager.parseState(stringExtra);
                        // A state that fails to parse, or that accept rejects, leaves the mirror
                        // untouched.
                        if (parseState == null || !TunnelMirrorManager.accept(parseState)) {
                            return;
                        }
                        // The stamp is reset before the state is applied and the update is
                        // scheduled, in that order.
                        TunnelMirrorManager.fileStamp = new j_2(-1L, -1L);
                        TunnelMirrorManager.applyState((Context) this.target, parseState, parseState.serviceAlive, "broadcast");
                        tunnelMirrorManager.scheduleUpdate((Context) this.target, parseState);
                        return;
                    }
                    return;
                }
            default:
                {
                    PowerManager powerManager = (PowerManager) this.target;
                    Object result;
                    try {
                        result = powerManager.isPowerSaveMode();
                    } catch (Throwable th) {
                        result = t5.a_2.b(th);
                    }
                    // a failed query counts as power save being off
                    Boolean bool = (Boolean) (result instanceof t5.l_2 ? Boolean.FALSE : result);
                    l0_2 snapshotStateHolder = VpnStatusHolder.vpnActiveState;
                    // Only proxyActiveState receives the result, so power save being on publishes
                    // TRUE.
                    VpnStatusHolder.proxyActiveState.setValue(bool);
                    return;
                }
        }
    }
}
