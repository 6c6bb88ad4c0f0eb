/*
 * Reacts to screen and tunnel broadcasts by starting or stopping widget refreshes. It reads the
 * intent's action and, for the five actions it knows, either calls
 * WidgetHelper.refreshWidgetsIfVisible or cancels WidgetHelper.refreshJob, a static field shared
 * with WidgetHelper. The receiver keeps no state of its own.
 */
package app.vpn.ui2;

import kotlinx.coroutines.Job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SCREEN_ON, USER_PRESENT and TUNNEL_STARTED ask WidgetHelper to refresh. SCREEN_OFF and
 * TUNNEL_STOPPED cancel on the stored refreshJob and clear it.
 */
public final class VpnStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        I5.l_2.e(context, "context");
        I5.l_2.e(intent, "intent");
        String action = intent.getAction();
        // An intent with no action is ignored, as is any action not listed below.
        if (action != null) {
            switch (action) {
                case "android.intent.action.SCREEN_ON":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                case "android.intent.action.SCREEN_OFF":
                    // The job is read into a local once, cancelled if present, and the field is
                    // then set to null. A second screen-off or tunnel-stopped broadcast therefore
                    // finds nothing to cancel.
                    Job job = WidgetHelper.refreshJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    WidgetHelper.refreshJob = null;
                    return;
                case "android.intent.action.USER_PRESENT":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                // A tunnel start refreshes the widgets the same way as screen-on and user-present
                // do.
                case "com.welvarel.vpn.action.TUNNEL_STARTED":
                    WidgetHelper.refreshWidgetsIfVisible();
                    return;
                case "com.welvarel.vpn.action.TUNNEL_STOPPED":
                    Job job2 = WidgetHelper.refreshJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    WidgetHelper.refreshJob = null;
                    return;
                default:
                    return;
            }
        }
    }
}
