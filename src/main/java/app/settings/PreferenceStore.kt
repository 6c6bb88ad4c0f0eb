/*
 * Keeps app settings in one of two preference files and secret stores, chosen once per instance by
 * whether the feature flag is on, and reads and writes typed values, lists and JSON objects
 * through them. In flag-on mode the first instance in a process copies selected keys from the
 * other mode's preferences XML file. In the other mode the first instance upgrades an old key
 * layout. Setters that change routing or account data call scheduleRefresh, and connection-state
 * setters call scheduleTunnelRefresh; each posts one delayed task and sets a flag so repeated
 * calls collapse into that one task. Several getters first ask the mirrored tunnel state and fall
 * back to local values only when that state is absent.
 */
package app.settings

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Xml
import androidx.core.content.edit
import app.camera.quirks.IntFactory
import app.tasks.VpnBackgroundTask
import app.tunnel.TunnelSettingsSync
import app.tunnel.XrayConfigBuilder
import app.tv.TvDeviceUtil
import app.util3.createPrettyPrinter
import com.welvarel.vpn.api.RoutingRulePayload
import com.welvarel.vpn.api.SubscriptionInfo
import com.welvarel.vpn.tunnel.TunnelMirror
import com.welvarel.vpn.tunnel.TunnelMirrorManager
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Each instance chooses its files from the flag's value at construction, so a later flag change
 * does not move an existing instance to the other files.
 */
class PreferenceStore(context: Context) {
    private val appContext = context
    /**
     * Captured once and used by every branch below, so one instance never mixes the two sets of
     * files.
     */
    private val tunnelMode = FeatureFlags.isEnabled()
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(
        if (tunnelMode) "welvarel_tunnel" else "welvarel_app",
        Context.MODE_PRIVATE,
    )
    /**
     * One JSON instance used for every encoded value here: subscription, routing rules and widget
     * server list.
     */
    @JvmField
    val json = createPrettyPrinter(IntFactory(0x16))
    /**
     * Values that must not sit in plain preferences go here; each mode has its own pair of store
     * names.
     */
    private val secrets = if (tunnelMode) {
        SecureStoreRegistry.getStore(context, "welvarel_tunnel_secrets", "welvarel_tunnel_secrets_plain")
    } else {
        SecureStoreRegistry.getStore(context, "welvarel_secrets", "welvarel_secrets_plain")
    }

    init {
        if (tunnelMode) {
            // Double-checked locking on the volatile companion flag: the import runs at most once
            // per process even if several instances are built at once on different threads.
            if (!migrated) {
                synchronized(Companion) {
                    if (!migrated) {
                        migrated = true
                        // The marker key is stored in the flag-on mode's file, so the import also
                        // runs at most once across process restarts.
                        if (!prefs.getBoolean("imported_from_app_v1", false)) {
                            // Reads the other mode's preferences file straight from disk and falls
                            // back to its backup copy; if neither can be read, the import still
                            // writes the marker and copies nothing.
                            val legacy = readLegacyXml(File(context.applicationInfo.dataDir, "shared_prefs/welvarel_app.xml"))
                                ?: readLegacyXml(File(context.applicationInfo.dataDir, "shared_prefs/welvarel_app.xml.bak"))
                                ?: emptyMap()
                            val editor = prefs.edit()
                            var copied = 0
                            for ((key, value) in legacy) {
                                // Only listed keys are copied, and a key already present here is
                                // never overwritten. For example, a legacy file with mode and an
                                // unlisted key copies one value.
                                if (key in migratableKeys && !prefs.contains(key)) {
                                    // Other value types hit continue, so they are neither written
                                    // nor counted in copied.
                                    when (value) {
                                        is String -> editor.putString(key, value)
                                        is Boolean -> editor.putBoolean(key, value)
                                        is Long -> editor.putLong(key, value)
                                        is Int -> editor.putInt(key, value)
                                        is Set<*> -> editor.putStringSet(key, value as Set<String>)
                                        else -> continue
                                    }
                                    copied++
                                }
                            }
                            // Uses commit rather than apply, so the marker and the copied values
                            // are on disk before the constructor returns.
                            editor.putBoolean("imported_from_app_v1", true).commit()
                            DiagnosticLog.logEvent("tunnel_store_import", "copied" to copied)
                        }
                    }
                }
            }
        } else {
            // A missing schema counts as version 1, so an install that never wrote one still has
            // the old key removed once and is then marked as version 2.
            val schema = prefs.getInt("prefs_schema", 1)
            if (schema < 2) {
                val editor = prefs.edit()
                if (schema < 2) {
                    editor.remove("keep_awake")
                }
                editor.putInt("prefs_schema", 2).apply()
            }
        }
    }

    /**
     * Asks the registry about the secret store's name for the current mode instead of reading the
     * store itself.
     */
    fun hasSecrets(): Boolean =
        SecureStoreRegistry.isDeferred(if (tunnelMode) "welvarel_tunnel_secrets" else "welvarel_secrets")
    /**
     * On the first read after an upgrade, the URL may still be in plain preferences; migrateSecret
     * moves it into the secret store and returns it.
     */
    fun getSubscriptionUrl(): String? = (secrets.getPreferences().getString("subscription_url", null)
        ?: migrateSecret("subscription_url"))
    fun setSubscriptionUrl(value: String?) {
        secrets.getPreferences().edit { putString("subscription_url", value) }
    }

    fun isSubscriptionBlocked(): Boolean = prefs.getBoolean("subscription_blocked", false)

    /**
     * Also calls scheduleRefresh, so the change is passed on to the service.
     */
    fun setSubscriptionBlocked(blocked: Boolean) {
        prefs.edit().putBoolean("subscription_blocked", blocked).apply()
        scheduleRefresh()
    }

    /**
     * A missing entry or JSON that no longer decodes gives null, so a corrupted value looks like
     * no subscription at all.
     */
    fun getSubscription(): SubscriptionInfo? {
        return try {
            val raw = prefs.getString("subscription", null) ?: return null
            json.decodeFromString(SubscriptionInfo.serializer(), raw)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Passing null stores null for the key, which clears it, and in the non-flag mode also resets
     * the saved traffic stats and pushes null to the traffic live data.
     */
    fun setSubscription(info: SubscriptionInfo?) {
        prefs.edit().putString("subscription", info?.let {
            json.encodeToString(SubscriptionInfo.serializer(), it)
        }).apply()
        scheduleRefresh()
        if (!tunnelMode) {
            runCatching { SubscriptionSync.scheduleReminders(appContext, info) }
        }
        if (info == null && !tunnelMode) {
            runCatching {
                val ctx = appContext
                PreferenceStore(ctx).setTrafficStats(null)
                TrafficUtils.loaded = true
                TrafficUtils.trafficLiveData.l(null)
            }
        }
    }

    /**
     * The three traffic keys are always cleared or written together, so a reader never sees a
     * total from one update and a used count from another.
     */
    fun setTrafficStats(stats: TrafficInfo?) {
        val editor = prefs.edit()
        if (stats == null) {
            editor.remove("traffic_total").remove("traffic_used").remove("traffic_at")
        } else {
            editor.putLong("traffic_total", stats.totalBytes).putLong("traffic_used", stats.usedBytes).putLong("traffic_at", stats.updatedAt)
        }
        editor.apply()
    }

    /**
     * Mirrored tunnel state wins when present; in flag-on mode getTunnelState is always null, so
     * only the local key is read.
     */
    fun getActiveServerTitle(): String? = getTunnelState()?.activeServerTitle
        ?: prefs.getString("active_server_title", null)

    fun clearActiveServer() {
        prefs.edit().remove("active_server_title").apply()
    }

    fun getLastServerTitle(): String? = prefs.getString("last_server_title", null)
    fun getSelectedProxy(): String? = prefs.getString("selected_proxy", null)
    fun setSelectedProxy(value: String?) { prefs.edit().putString("selected_proxy", value).apply() }
    fun isAutoConnect(): Boolean = prefs.getBoolean("auto_connect", false)
    /**
     * The default comes from the device: on a TV, lite mode follows the low-RAM flag; elsewhere,
     * it is on when no 64-bit ABI is listed. Any exception while checking gives false. A value the
     * user has saved always overrides this default.
     */
    fun isLiteUi(): Boolean {
        val default = runCatching {
            if (TvDeviceUtil.isTelevision(appContext)) {
                val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                am?.isLowRamDevice == true
            } else Build.SUPPORTED_64_BIT_ABIS.isNullOrEmpty()
        }.getOrDefault(false)
        return prefs.getBoolean("lite_ui", default)
    }
    fun showSpeed(): Boolean = prefs.getBoolean("show_speed", false)
    fun isKeepAwake(): Boolean = prefs.getBoolean("keep_awake_v2", false)

    /**
     * Returns null when no timestamp is stored, because 0 marks the value as unset in
     * setResumeAfterUpdate.
     */
    fun getTimeSinceUpdate(): Long? {
        val last = prefs.getLong("resume_after_update_at", 0L)
        if (last <= 0L) return null
        return System.currentTimeMillis() - last
    }
    fun isRecentlyUpdated(): Boolean {
        val last = prefs.getLong("resume_after_update_at", 0L)
        // If the clock has moved back, dt is negative and falls outside the range. For example, a
        // stamp 10 minutes old gives dt = 600000, which is inside the window.
        val dt = System.currentTimeMillis() - last
        // окно «недавно обновились» — 30 минут
        return last > 0 && dt in 0 until 1800000
    }

    fun setWidgetServers(list: List<String>) {
        prefs.edit().putString("widget_servers", json.encodeToString(ListSerializer(String.serializer()), list)).apply()
    }

    /**
     * Removes the old boolean key and stores a timestamp instead, where 0 means off; commit writes
     * it at once instead of later in the background.
     */
    fun setResumeAfterUpdate(value: Boolean) {
        prefs.edit()
            .remove("resume_after_update")
            .putLong("resume_after_update_at", if (value) System.currentTimeMillis() else 0L)
            .commit()
    }

    /**
     * Joins the build fields, lowercases them and tests each listed name as a substring, so any
     * listed name in any field, in any case, turns the default on. A saved restore_after_kill
     * value overrides it.
     */
    fun isOemAggressive(): Boolean {
        val model = listOf(Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.PRODUCT)
            .joinToString(" ").lowercase(Locale.ROOT)
        val aggressive = aggressiveOemBrands.any { it in model }
        return prefs.getBoolean("restore_after_kill", aggressive)
    }

    /**
     * A missing or unknown stored name falls back to AUTO.
     */
    fun getPingMethod(): PingMethod {
        val raw = prefs.getString("ping_method", null)
        return PingMethod.values().firstOrNull { it.name == raw } ?: PingMethod.AUTO
    }
    /**
     * Full mode routes everything; otherwise our app counts as routed if any other app is
     * selected, or if an active rule goes through the tunnel.
     */
    fun isOwnAppRouted(): Boolean {
        if (getMode() == RoutingMode.Full) return true
        // любое выбранное приложение, кроме нашего, уже даёт маршрутизацию
        if (getSelectedApps().any { it != appContext.packageName }) return true
        return hasActiveRules()
    }
    /**
     * Rules count only in selective mode, and only if they are enabled, go via the VPN and pass
     * the builder's validity check.
     */
    fun hasActiveRules(): Boolean {
        if (getMode() != RoutingMode.Selective) return false
        return getManualRules().any { it.enabled && XrayConfigBuilder.isViaVpn(it) && XrayConfigBuilder.isValidRule(it) }
    }

    /**
     * Outside selective mode, rules that send traffic through the VPN are dropped and only the
     * other rules are returned.
     */
    fun getFilteredRules(): List<RoutingRulePayload> {
        val rules = getManualRules()
        if (getMode() == RoutingMode.Selective) return rules
        return rules.filter { !XrayConfigBuilder.isViaVpn(it) }
    }
    fun isFullTunnelForced(): Boolean = prefs.getBoolean("force_full_tunnel", false)

    /**
     * Any stored value other than selective, including a missing one, gives Full.
     */
    fun getMode(): RoutingMode =
        if (prefs.getString("mode", "full") == "selective") RoutingMode.Selective else RoutingMode.Full

    /**
     * Corrupted JSON gives an empty list instead of throwing, just as a missing key does.
     */
    fun getManualRules(): List<RoutingRulePayload> {
        return try {
            val serializer = ListSerializer(RoutingRulePayload.serializer())
            val raw = prefs.getString("manual_rules", null) ?: return emptyList()
            json.decodeFromString(serializer, raw)
        } catch (_: Throwable) {
            emptyList()
        }
    }

    fun setManualRules(rules: List<RoutingRulePayload>) {
        prefs.edit().putString("manual_rules", json.encodeToString(ListSerializer(RoutingRulePayload.serializer()), rules)).apply()
        scheduleRefresh()
    }

    fun setMode(mode: RoutingMode) {
        prefs.edit().putString("mode", if (mode == RoutingMode.Selective) "selective" else "full").apply()
        scheduleRefresh()
    }
    fun getSelectedApps(): Set<String> = prefs.getStringSet("selected_apps", emptySet()) ?: emptySet()

    fun setSelectedApps(value: Set<String>) {
        prefs.edit().putStringSet("selected_apps", value).apply()
        scheduleRefresh()
    }

    fun getBypassApps(): Set<String> = prefs.getStringSet("bypass_apps", emptySet()) ?: emptySet()

    fun setBypassApps(value: Set<String>) {
        prefs.edit().putStringSet("bypass_apps", value).apply()
        scheduleRefresh()
    }

    /**
     * The stored set is copied with toSet before it is returned, so callers do not keep the
     * preferences' own set object.
     */
    fun getWhitelistMemory(): Set<String> = prefs.getStringSet("whitelist_memory", null)?.toSet() ?: emptySet()

    fun getLteStayMemory(): Set<String> = prefs.getStringSet("lte_stay_memory", null)?.toSet() ?: emptySet()

    fun getLteLeaveMemory(): Set<String> = prefs.getStringSet("lte_leave_memory", null)?.toSet() ?: emptySet()

    fun setLteLeaveMemory(value: Set<String>) {
        prefs.edit().putStringSet("lte_leave_memory", value).apply()
    }

    fun isLteGuardEnabled(): Boolean = prefs.getBoolean("lte_guard", false)

    fun isWifiAutoFromLte(): Boolean {
        return prefs.getBoolean("wifi_auto_from_lte", true)
    }

    fun getBridgeMemory(): Set<String> = prefs.getStringSet("bridge_memory", null)?.toSet() ?: emptySet()
    fun setBridgeMemory(value: Set<String>) {
        prefs.edit().putStringSet("bridge_memory", value).apply()
    }
    fun setRestoreAfterKill(value: Boolean) {
        prefs.edit().putBoolean("restore_after_kill", value).apply()
        scheduleRefresh()
    }

    /**
     * Only the non-flag mode reads the mirrored state, so in flag-on mode every getter that uses
     * it falls back to local preferences.
     */
    fun getTunnelState(): TunnelMirror.State? =
        if (tunnelMode) null else TunnelMirrorManager.getState(appContext)
    fun isDesiredConnected(): Boolean = getTunnelState()?.desiredConnected ?: prefs.getBoolean("desired_connected", false)

    fun setDesiredConnected(value: Boolean) {
        prefs.edit().putBoolean("desired_connected", value).apply()
        scheduleTunnelRefresh()
    }

    fun getLastStopReason(): String? = getTunnelState()?.lastStopReason
        ?: prefs.getString("last_stop_reason", null)

    fun setLastStopReason(value: String?) {
        prefs.edit().putString("last_stop_reason", value).apply()
        scheduleTunnelRefresh()
    }

    /**
     * Gives 0 when neither the mirrored state nor local preferences has a value.
     */
    fun getConnectedSince(): Long = getTunnelState()?.connectedSince ?: prefs.getLong("connected_since", 0L)
    fun setConnectedSince(value: Long) {
        prefs.edit().putLong("connected_since", value).apply()
        scheduleTunnelRefresh()
    }

    /**
     * Only the non-flag mode posts. syncPending means at most one task is waiting, and changes
     * made within 300 ms share that task. If posting throws, the flag is reset so a later call can
     * post again.
     */
    fun scheduleRefresh() {
        if (!tunnelMode) {
            if (!FeatureFlags.isEnabled() && !TunnelSettingsSync.syncPending) {
                val applicationContext = appContext.applicationContext
                TunnelSettingsSync.syncPending = true
                val posted = runCatching {
                    // VpnBackgroundTask kind 6 clears the flag and sends the settings to the service.
                    TunnelMirrorManager.getHandler().postDelayed(VpnBackgroundTask(applicationContext, 6), 300L)
                }
                if (posted.isFailure) {
                    TunnelSettingsSync.syncPending = false
                }
            }
        }
    }

    fun setAccountVip(value: Boolean) { prefs.edit().putBoolean("account_vip", value).apply() }
    fun setAccountVipCongrats(value: Boolean) { prefs.edit().putBoolean("account_vip_congrats", value).apply() }
    fun setAccountVipSince(value: String?) { prefs.edit().putString("account_vip_since", value).apply() }

    /**
     * The flag-on version of scheduleRefresh: a 30 ms delayed publish of the status, guarded by
     * pendingUpdate in the same way.
     */
    fun scheduleTunnelRefresh() {
        if (tunnelMode) {
            if (FeatureFlags.isEnabled() && !TunnelMirrorManager.pendingUpdate) {
                val applicationContext = appContext.applicationContext
                TunnelMirrorManager.pendingUpdate = true
                val posted = runCatching {
                    TunnelMirrorManager.getHandler().postDelayed({
                        // Cleared before the write, so a change made while it runs posts again.
                        TunnelMirrorManager.pendingUpdate = false
                        TunnelMirrorManager.publishStatus(applicationContext)
                    }, 30L)
                }
                // Resetting the flag on failure keeps one failed post from stopping every later
                // refresh.
                if (posted.isFailure) {
                    TunnelMirrorManager.pendingUpdate = false
                }
            }
        }
    }

    /**
     * Like the subscription URL, a config still in plain preferences is moved into the secret
     * store the first time it is read.
     */
    fun getLastServerConfig(): String? {
        return secrets.getPreferences().getString("last_server_config", null)
            ?: migrateSecret("last_server_config")
    }

    /**
     * A blank config counts as no stored config.
     */
    fun hasStoredConfig(): Boolean = !getLastServerConfig().isNullOrBlank()

    fun setLastServerConfig(value: String?) {
        secrets.getPreferences().edit { putString("last_server_config", value) }
        scheduleRefresh()
    }

    fun setLastServerTitle(value: String?) {
        prefs.edit().putString("last_server_title", value).apply()
        scheduleRefresh()
    }

    /**
     * Copies the value into the secret store and then removes it from plain preferences, so later
     * reads find it in the secret store and this path runs at most once per key. Returns null when
     * the key is not in plain preferences either.
     */
    fun migrateSecret(key: String): String? {
        val value = prefs.getString(key, null) ?: return null
        secrets.getPreferences().edit { putString(key, value) }
        prefs.edit().remove(key).apply()
        return value
    }

    fun resetAccount() {
        // The plain copies of the two secret keys are removed first; otherwise the getters would
        // find them through migrateSecret after the secret store is cleared.
        prefs.edit().remove("subscription_url").remove("last_server_config").apply()
        // Many of these setters call scheduleRefresh, but the pending flag merges them into one
        // delayed sync.
        setSubscriptionBlocked(true)
        setSubscription(null)
        setSubscriptionUrl(null)
        setLastServerConfig(null)
        setLastServerTitle(null)
        setSelectedProxy(null)
        prefs.edit().putString("account_name", null).apply()
        prefs.edit().putString("account_email", null).apply()
        prefs.edit().putString("account_tg", null).apply()
        setAccountVip(false)
        setAccountVipSince(null)
        setAccountVipCongrats(false)
        setWidgetServers(emptyList())
        prefs.edit().putString("widget_primary_group", null).apply()
        prefs.edit().putString("widget_auto_group", null).apply()
    }

    /**
     * State shared by every instance in the process.
     */
    companion object {
        @Volatile
        var migrated = false
        val aggressiveOemBrands = listOf("xiaomi", "redmi", "poco", "huawei", "honor", "xgimi")
        /**
         * The only keys copied from the legacy file during import.
         */
        val migratableKeys = setOf(
            "mode", "selected_apps", "bypass_apps", "manual_rules",
            "keep_awake_v2", "restore_after_kill",
            "subscription", "subscription_blocked", "last_server_title",
            "desired_connected", "last_stop_reason", "connected_since",
            "active_server_title", "tunnel_running",
        )

        /**
         * Parses Android's preferences XML format: strings carry their value as element text,
         * booleans, ints and longs in a value attribute, and a set holds string elements without
         * names. Returns null if the file is absent or parsing throws.
         */
        fun readLegacyXml(file: File): Map<String, Any>? {
            if (!file.isFile) return null
            return runCatching {
                file.inputStream().use { stream ->
                    val out = HashMap<String, Any>()
                    val parser = Xml.newPullParser()
                    parser.setInput(stream, "UTF-8")
                    var event = parser.eventType
                    var pendingSetKey: String? = null
                    var pendingSet: HashSet<String>? = null
                    while (event != XmlPullParser.END_DOCUMENT) {
                        if (event == XmlPullParser.START_TAG) {
                            val name = parser.getAttributeValue(null, "name")
                            val value = parser.getAttributeValue(null, "value")
                            when (parser.name) {
                                "string" -> {
                                    // While a set is open, each string element is added to that
                                    // set instead of being stored under a name.
                                    if (pendingSet != null) pendingSet.add(parser.nextText())
                                    else if (name != null) out[name] = parser.nextText()
                                }
                                "boolean" -> if (name != null && value != null) out[name] = value.toBoolean()
                                "int" -> if (name != null && value != null) value.toIntOrNull()?.let { out[name] = it }
                                "long" -> if (name != null && value != null) value.toLongOrNull()?.let { out[name] = it }
                                "set" -> if (name != null) { pendingSetKey = name; pendingSet = HashSet() }
                            }
                        } else if (event == XmlPullParser.END_TAG && parser.name == "set") {
                            // A set is stored only when its closing tag is reached; both pending
                            // fields are then cleared so later strings go back to being named
                            // values.
                            pendingSetKey?.let { pendingSet?.let { s -> out[it] = s } }
                            pendingSetKey = null
                            pendingSet = null
                        }
                        event = parser.next()
                    }
                    out
                }
            }.getOrNull()
        }
    }

    /** The preferences are read when the store is built, so it is never still loading. */
    fun isLoading(): Boolean = false
}
