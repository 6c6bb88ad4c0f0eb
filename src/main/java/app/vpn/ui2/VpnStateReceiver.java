package app.vpn.ui2;

import U5.t0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SCREEN_ON, USER_PRESENT and TUNNEL_STARTED ask WidgetHelper to refresh. SCREEN_OFF and
 * TUNNEL_STOPPED call c(null) on the stored refreshJob and clear it.
 */
public final class VpnStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        I5.l_2.e(context, "context");
        I5.l_2.e(intent, "intent");
        String action = intent.getAction();
        // Intents without an action, and actions not listed here, do nothing.
        if (action != null) {
            switch (action) {
                case "android.intent.action.SCREEN_ON":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                case "android.intent.action.SCREEN_OFF":
                    t0_2 job = WidgetHelper.refreshJob;
                    if (job != null) {
                        // refreshJob may already be null; it is cleared either way, so later reads
                        // see no job.
                        job.c(null);
                    }
                    WidgetHelper.refreshJob = null;
                    return;
                case "android.intent.action.USER_PRESENT":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                case "com.welvarel.vpn.action.TUNNEL_STARTED":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                case "com.welvarel.vpn.action.TUNNEL_STOPPED":
                    t0_2 job2 = WidgetHelper.refreshJob;
                    if (job2 != null) {
                        job2.c(null);
                    }
                    WidgetHelper.refreshJob = null;
                    return;
                default:
                    return;
            }
        }
    }
}
