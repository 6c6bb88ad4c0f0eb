/*
 * Handles taps on widget buttons as an activity with no open or close animation. A quick toggle
 * connects or disconnects the tunnel, and the two mode actions switch between full and selective
 * routing. A mode switch runs through a labeled block that either leaves result null (nothing to
 * do), records a NeedsApp reason, or reconnects with the new mode and records Started. A NeedsApp
 * result opens HomeActivity on a tab chosen from the reason, and each path ends by finishing the
 * activity.
 */
package com.welvarel.vpn.widget;

import app.account2.SessionStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.widget.Toast;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.ui.HomeActivity;

import flow.ValueFlow;

import t5.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import app.settings.AccessState;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import app.settings.RoutingMode;

import app.tunnel.EntryBatch;
import app.tunnel.HealthSnapshot;
import app.tunnel.NeedsApp;
import app.tunnel.ProxyController;
import app.tunnel.Started;
import app.tunnel.TunnelState;
import app.tunnel.VpnStateHolder;

import app.vpn.ui2.VpnWidgetController;
import widgetkit.WidgetActionCompanion;

import java.util.Collection;
import java.util.Iterator;

public final class WidgetActionActivity extends Activity {

    public static final WidgetActionCompanion Companion = new WidgetActionCompanion();

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RoutingMode mode;
        Intent intent;
        Object result = null;
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(0, 0);
        // Mirror state is synced before VpnStateHolder is read below.
        TunnelMirrorManager.syncNow(this);
        String action = this.getIntent() != null ? this.getIntent().getAction() : null;
        boolean modeAction = Intrinsics.areEqual((Object)action, (Object)"com.welvarel.vpn.action.WIDGET_MODE_FULL") || Intrinsics.areEqual((Object)((intent = this.getIntent()) != null ? intent.getAction() : null), (Object)"com.welvarel.vpn.action.WIDGET_MODE_SELECTIVE");
        if (!modeAction) {
            Intent intent2 = this.getIntent();
            if (Intrinsics.areEqual((Object)(intent2 != null ? intent2.getAction() : null), (Object)"com.welvarel.vpn.action.QUICK_TOGGLE")) {
                // Before disconnecting, lastSnapshot and needsRefresh are reset under the
                // controller's lock, the same reset used in the mode rollback below.
                if (VpnStateHolder.isConnected()) {
                    synchronized (VpnWidgetController.INSTANCE) {
                        VpnWidgetController.lastSnapshot = null;
                        VpnWidgetController.needsRefresh = false;
                    }
                    ProxyController.disconnect(this, "user_widget");
                } else if (ProxyController.quickConnect(this, "widget") instanceof NeedsApp) {
                    try {
                        // A NeedsApp answer from quickConnect opens HomeActivity in a new task
                        // (0x10000000). A failure to start it is caught and dropped.
                        this.startActivity(new Intent((Context)this, HomeActivity.class).addFlags(268435456));
                    }
                    catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
            this.finish();
            return;
        }
        // Only the two mode actions reach this line, so any action other than WIDGET_MODE_FULL
        // means Selective.
        mode = Intrinsics.areEqual((Object)this.getIntent().getAction(), (Object)"com.welvarel.vpn.action.WIDGET_MODE_FULL") ? RoutingMode.Full : RoutingMode.Selective;
        Context ctx = this.getApplicationContext();
        PreferenceStore store = new PreferenceStore(ctx);
        resolve: {
            // Each break out of resolve keeps result as set so far. The first three breaks leave
            // it null, so the activity just finishes with nothing shown.
            if (store.getMode() == mode) break resolve;
            // Leave the mode alone while a widget update is pending or the tunnel is still coming up.
            if (VpnWidgetController.lastSnapshot != null && !VpnWidgetController.needsRefresh) break resolve;
            if (VpnStateHolder.isConnected() && ArraysKt.toSet(new TunnelState[]{TunnelState.STARTING, TunnelState.RECOVERING}).contains(((HealthSnapshot)((ValueFlow)VpnStateHolder.configState).getValue()).state)) break resolve;
            if (mode == RoutingMode.Selective) {
                // Selective mode needs at least one selected app other than this one.
                Iterable selectedApps = (Iterable)store.getSelectedApps();
                boolean hasOtherApp = false;
                // An empty collection skips the loop and leaves hasOtherApp false. A selection
                // holding only this app's own package also ends false, which yields select_apps.
                if (!(selectedApps instanceof Collection) || !((Collection)selectedApps).isEmpty()) {
                    Iterator iterator = selectedApps.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next(), (Object)ctx.getPackageName())) continue;
                        hasOtherApp = true;
                        break;
                    }
                }
                if (!hasOtherApp) {
                    result = new NeedsApp("select_apps");
                    break resolve;
                }
            }
            // While disconnected, the new mode is only saved and the widgets refreshed. result
            // stays null and none of the checks below apply.
            if (!VpnStateHolder.isConnected()) {
                store.setMode(mode);
                VpnWidgetController.INSTANCE.updateWidgets(ctx);
                VpnWidgetController.notifyServerChanged(ctx);
                break resolve;
            }
            // From here the tunnel is connected. The checks run in order, and the first failing
            // one sets the NeedsApp reason.
            if (store.isSubscriptionBlocked()) {
                result = new NeedsApp("subscription_expired");
                break resolve;
            }
            SubscriptionInfo info = store.getSubscription();
            // With no stored subscription, the serving check is skipped.
            if (info != null) {
                boolean serving;
                if (info.isActive) {
                    RestrictionInfo restriction = info.restriction;
                    AccessState access;
                    // The restriction reason maps to access as follows: null gives None,
                    // "abuse_limit..." gives Limit, any other "abuse_..." gives Ban, and any other
                    // text gives Trial. Only None and Limit count as serving, so "abuse_spam" or a
                    // trial reason blocks the switch, as does an inactive subscription.
                    if (restriction == null || restriction.reason == null) {
                        access = AccessState.None;
                    } else if (StringsKt.startsWith(restriction.reason, "abuse_limit", false)) {
                        access = AccessState.Limit;
                    } else if (StringsKt.startsWith(restriction.reason, "abuse_", false)) {
                        access = AccessState.Ban;
                    } else {
                        access = AccessState.Trial;
                    }
                    serving = access == AccessState.None || access == AccessState.Limit;
                } else {
                    serving = false;
                }
                if (!serving) {
                    result = new NeedsApp("subscription_expired");
                    break resolve;
                }
            }
            if (new SessionStore(ctx).isSignedOut()) {
                result = new NeedsApp("signed_out");
                break resolve;
            }
            // VpnService.prepare returns a non-null intent when the user has not yet granted VPN
            // consent.
            if (VpnService.prepare((Context)ctx) != null) {
                result = new NeedsApp("vpn_permission");
                break resolve;
            }
            // A null pick means no server config is available.
            EntryBatch config = ProxyController.pickServer(ctx, store);
            if (config == null) {
                result = new NeedsApp("no_config");
                break resolve;
            }
            // The old mode is captured before the new one is written, so the catch block can
            // restore it.
            RoutingMode previousMode = store.getMode();
            VpnWidgetController widgetController = VpnWidgetController.INSTANCE;
            widgetController.resetState();
            store.setMode(mode);
            try {
                // The last server is stored only for a pick from the server cache; the fallback
                // config was read from those same preferences.
                if (config.fromCache) {
                    store.setLastServerConfig((String)config.config);
                    store.setLastServerTitle((String)config.title);
                }
                // Any Exception from saving or connecting goes to the catch block. On success,
                // Started carries the server title.
                ProxyController.connect(ctx, (String)config.config, (String)config.title, true, "widget_mode");
                widgetController.updateWidgets(ctx);
                VpnWidgetController.notifyServerChanged(ctx);
                result = new Started((String)config.title);
            }
            catch (Exception e) {
                // Roll back to the previous mode when the tunnel could not be restarted.
                store.setMode(previousMode);
                synchronized (VpnWidgetController.INSTANCE) {
                    VpnWidgetController.lastSnapshot = null;
                    VpnWidgetController.needsRefresh = false;
                }
                VpnWidgetController.INSTANCE.updateWidgets(ctx);
                VpnWidgetController.notifyServerChanged(ctx);
                DiagnosticLog.INSTANCE.logEvent("widget_mode_failed", new Pair("error", e.getClass().getSimpleName()));
                result = new NeedsApp("mode_start_failed");
            }
        }
        // Started and null results show nothing; the activity just finishes.
        if (result instanceof NeedsApp) {
            NeedsApp needsApp = (NeedsApp)result;
            if (needsApp.reason.equals("select_apps")) {
                Toast.makeText((Context)this, (CharSequence)"\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u00ab\u0422\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0435\u00bb \u0438 \u043e\u0442\u043c\u0435\u0442\u044c\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0434\u043b\u044f VPN", (int)1).show();
            }
            // HomeActivity opens with NEW_TASK and CLEAR_TOP (335544320). It goes to the routes
            // tab for select_apps, which also got a long toast, and to the center tab for every
            // other reason.
            this.startActivity(new Intent((Context)this, HomeActivity.class).putExtra("welvarel.tab", needsApp.reason.equals("select_apps") ? "routes" : "center").addFlags(335544320));
        }
        this.finish();
    }
}
