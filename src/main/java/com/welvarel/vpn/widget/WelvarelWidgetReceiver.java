/*
 * Refreshes home-screen widgets in response to tunnel and server broadcasts and a periodic tick,
 * after letting the base widget receiver handle its own broadcasts. Relevant actions are filtered,
 * skipped for some actions while the screen is off, and then passed with a goAsync result to an
 * update coroutine on the main dispatcher. Widget resize events are only logged.
 */
package com.welvarel.vpn.widget;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import appwidget.WidgetReceiverBase;

import app.ui.home.HomeUiHelpers;

import kotlin.Result;
import kotlin.ResultKt;

import app.settings.DiagnosticLog;

import app.vpn.ui2.HostsCompanion;
import widgetkit.WidgetUpdateCoroutine;

public final class WelvarelWidgetReceiver extends WidgetReceiverBase {
    public final HostsCompanion stateHolder = new HostsCompanion();

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle options) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, options);
        // Logging here is best effort. Any failure, including a null options bundle, is caught and
        // dropped, so a resize event cannot throw out of this method.
        try {
            DiagnosticLog.init(context.getApplicationContext());
            DiagnosticLog.INSTANCE.appendLine("widget size: w=" + options.getInt("appWidgetMinWidth") + ".." + options.getInt("appWidgetMaxWidth") + " h=" + options.getInt("appWidgetMinHeight") + ".." + options.getInt("appWidgetMaxHeight") + " api=" + Build.VERSION.SDK_INT);
        }
        catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object powerInteractive;
        Context appContext = context.getApplicationContext();
        // The base class sees every broadcast before the filtering below, so standard widget
        // broadcasts still reach it even when this method returns early.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The tick action name is computed from the app context rather than being a constant.
        // Ticks are also left out of the log line below.
        boolean isTick = action.equals(HomeUiHelpers.getWidgetTickAction(appContext));
        if (!(isTick || action.equals("com.welvarel.vpn.action.TUNNEL_STARTED") || action.equals("com.welvarel.vpn.action.TUNNEL_STOPPED") || action.equals("com.welvarel.vpn.action.SERVER_CHANGED"))) {
            return;
        }
        DiagnosticLog.init(appContext);
        if (action.equals("com.welvarel.vpn.action.SERVER_CHANGED") || action.equals("com.welvarel.vpn.action.TUNNEL_STARTED")) {
            try {
                powerInteractive = appContext.getSystemService(PowerManager.class).isInteractive();
            }
            catch (Throwable throwable) {
                powerInteractive = ResultKt.createFailure(throwable);
            }
            // Skip the update while the screen is off; a failed lookup counts as interactive.
            if (!(Boolean) (powerInteractive instanceof Result.Failure ? Boolean.TRUE : powerInteractive)) {
                return;
            }
        }
        if (!isTick) {
            DiagnosticLog.INSTANCE.appendLine("widget receiver: ".concat(action));
        }
        // goAsync lets the work outlive onReceive. The PendingResult is passed to the coroutine
        // together with the action and the tick flag.
        BroadcastReceiver.PendingResult pending = this.goAsync();
        CoroutineBuilders.launch(CoroutineBuilders.createScope(DispatcherHolder.main), null, null, new WidgetUpdateCoroutine(action, appContext, pending, isTick, null), 3);
    }
}
