/*
 * Collects the tunnel settings from PreferenceStore into a Bundle, reduces that Bundle to a key
 * string, and sends it to the VPN service as a sync intent only when the key differs from the last
 * one sent. syncSettings returns early when FeatureFlags.isEnabled() is true or the service is not
 * running, and applies a 5-second throttle against TunnelMirrorManager.lastSyncTime. The static
 * lastSyncKey carries the last sent key across calls to suppress repeats.
 */
package app.tunnel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.camera.quirks.MultiLambda;
import app.cooldown.ValueProvider;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.settings.PreferenceStore;

import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class TunnelSettingsSync {
    public static final Lazy jsonLazy = LazyKt.lazy(new ValueProvider(13));
    public static volatile boolean syncPending;
    public static volatile String lastSyncKey;

    public static final Bundle buildSettingsBundle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PreferenceStore store = new PreferenceStore(context);
        Bundle bundle = new Bundle();
        bundle.putString("mode", store.getMode().name());
        // The app lists are copied into ArrayLists because the Bundle method takes that type.
        bundle.putStringArrayList("selected_apps", new ArrayList<>((Collection) store.getSelectedApps()));
        bundle.putStringArrayList("bypass_apps", new ArrayList<>((Collection) store.getBypassApps()));
        Json jsonCodec = Json.Default;
        KSerializer kSerializer = (KSerializer) RoutingRulePayload.Companion.serializer();
        // Manual rules are sent as one JSON array string built with the payload type's serializer.
        bundle.putString("manual_rules", jsonCodec.encodeToString(BuiltinSerializersKt.ListSerializer(kSerializer), store.getManualRules()));
        bundle.putBoolean("keep_awake", store.isKeepAwake());
        bundle.putBoolean("restore_after_kill", store.isOemAggressive());
        bundle.putBoolean("subscription_blocked", store.isSubscriptionBlocked());
        bundle.putBoolean("wifi_auto_from_lte", store.isWifiAutoFromLte());
        bundle.putBoolean("soft_net_switch", store.prefs.getBoolean("soft_net_switch", true));
        bundle.putBoolean("ad_filter", store.prefs.getBoolean("ad_filter", false));
        // Subscription and last-server values are sent only when hasSecrets is false; otherwise
        // those three keys are absent, which also changes the sync key.
        if (!store.hasSecrets()) {
            SubscriptionInfo subscription = store.getSubscription();
            // A missing subscription still writes the key, with a null value.
            bundle.putString("subscription", subscription != null ? jsonCodec.encodeToString((KSerializer) SubscriptionInfo.Companion.serializer(), subscription) : null);
            bundle.putString("last_server_title", store.getLastServerTitle());
            bundle.putString("last_server_config", store.getLastServerConfig());
        }
        return bundle;
    }

    public static final void syncSettings(Context context, String source) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        if (FeatureFlags.isEnabled()) {
            return;
        }
        TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
        if (!TunnelMirrorManager.isServiceRunning(context)) {
            return;
        }
        long lastSync = TunnelMirrorManager.lastSyncTime;
        // Proceeds when the source is "service_bound", when no sync time is recorded, or once 5000
        // ms have passed. Example: a last sync at 10000 and a clock of 14000 give 4000 ms, so
        // other sources are skipped.
        if (source.equals("service_bound") || lastSync == 0 || SystemClock.elapsedRealtime() - lastSync >= 5000) {
            Bundle settings = buildSettingsBundle(context);
            String key = settingsKey(settings);
            // Unchanged settings send nothing.
            if (Intrinsics.areEqual(key, lastSyncKey)) {
                return;
            }
            try {
                context.startService(new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.SYNC").putExtra("source", source).putExtra("com.welvarel.vpn.extra.SETTINGS", settings));
                // Recorded only after startService returns, so a failed send keeps the old key and
                // is retried on the next call.
                lastSyncKey = key;
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // Failures are logged with the exception's simple class name and are not rethrown.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                DiagnosticLog.INSTANCE.logEvent("tunnel_settings_sync", new Pair("result", "failed"), new Pair("error", error.getClass().getSimpleName()));
            }
        }
    }

    public static final String settingsKey(Bundle bundle) {
        Set<String> keys = bundle.keySet();
        // Sorting the keys makes the result independent of the Bundle's iteration order; ";"
        // separates entries, and the limit of -1 means no truncation.
        return CollectionsKt.joinToString(CollectionsKt.sorted(keys), ";", "", "", -1, "...", new MultiLambda(15, bundle));
    }
}
