/*
 * Runs after a package update. It decides whether the tunnel should be brought back, logs a
 * "package_updated" diagnostic event, clears the resume-after-update flag when one is recorded,
 * and then quick-connects if reconnecting was decided. The connect outcome is logged only when it
 * is a NeedsApp.
 */
package app.tunnel;

import android.content.Context;

import app.settings.AccessState;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PackageUpdateTask implements Runnable {
    public final Context context;
    public final boolean fromAppUpdate;
    public final String previousVersion;
    public final String currentVersion;

    /**
     * z is fromAppUpdate, str is the previous version and str2 is the current version.
     */
    public PackageUpdateTask(Context context, boolean z, String str, String str2) {
        this.context = context;
        this.fromAppUpdate = z;
        this.previousVersion = str;
        this.currentVersion = str2;
    }

    /** Logs the package update and reconnects the tunnel when it should be up again. */
    @Override
    public void run() {
        Context ctx = this.context;
        PreferenceStore store = new PreferenceStore(ctx);
        boolean desiredConnected = store.isDesiredConnected();
        boolean reconnect = false;
        // Reconnecting is only considered when a connection is wanted, or this is an app update,
        // and the subscription is not blocked.
        if ((desiredConnected || fromAppUpdate) && !store.isSubscriptionBlocked()) {
            SubscriptionInfo subscription = store.getSubscription();
            boolean allowed = true;
            // No stored subscription allows reconnecting. An inactive subscription forbids it.
            if (subscription != null) {
                allowed = false;
                if (subscription.isActive) {
                    /* Only an unrestricted subscription or one at its limit may reconnect. */
                    AccessState accessState = AccessState.None;
                    RestrictionInfo restriction = subscription.restriction;
                    if (restriction != null && restriction.reason != null) {
                        String code = restriction.reason;
                        // Checks the "abuse_limit" prefix before the broader "abuse_" prefix.
                        // "abuse_limit_x" maps to Limit and is allowed, "abuse_x" maps to Ban, and
                        // any other reason maps to Trial, which is refused.
                        if (StringsKt.startsWith(code, "abuse_limit", false)) {
                            accessState = AccessState.Limit;
                        } else if (StringsKt.startsWith(code, "abuse_", false)) {
                            accessState = AccessState.Ban;
                        } else {
                            accessState = AccessState.Trial;
                        }
                    }
                    allowed = accessState == AccessState.None || accessState == AccessState.Limit;
                }
            }
            // Even when allowed, there is no reconnect if the mirror service is already running or
            // the tunnel already reports connected.
            reconnect = allowed && !TunnelMirrorManager.isServiceRunning(ctx) && !VpnStateHolder.isConnected();
        }
        // desired_connected and tunnel_active are read again at logging time, not taken from the
        // decision above.
        DiagnosticLog.INSTANCE.logEvent("package_updated", new Pair[]{
                new Pair("previous", this.previousVersion),
                new Pair("current", this.currentVersion),
                new Pair("desired_connected", Boolean.valueOf(store.isDesiredConnected())),
                new Pair("from_app_update", Boolean.valueOf(this.fromAppUpdate)),
                new Pair("tunnel_active", Boolean.valueOf(VpnStateHolder.isConnected())),
                new Pair("reconnect", Boolean.valueOf(reconnect))
        });
        // Runs whatever the reconnect decision was.
        if (store.getTimeSinceUpdate() != null) {
            store.setResumeAfterUpdate(false);
        }
        if (reconnect) {
            Object result;
            try {
                // Any throwable from quickConnect is caught and turned into a null outcome, so the
                // task itself does not fail.
                result = ProxyController.quickConnect(ctx, "package_replaced_late");
            } catch (Throwable th2) {
                result = ResultKt.createFailure(th2);
            }
            EngineOutcome outcome = (EngineOutcome) (result instanceof Result.Failure ? null : result);
            if (outcome instanceof NeedsApp) {
                 DiagnosticLog.INSTANCE.logEvent("package_updated",
                        new Pair[]{
                                 new Pair("reconnect_skipped", ((NeedsApp) outcome).reason),
                           });
            }
        }
    }
}
