/*
 * Synchronizes app settings with the server. Every trigger goes through runSync, which runs
 * performSync behind one mutex and then runs post-sync tasks. performSync checks the session, a
 * local pause window and a per-account cooldown kept in SharedPreferences. It then gathers device,
 * network, VPN and probe state into one request and posts it by a quick route or the full one. A
 * parsed reply clears the seen events and push acks that were sent, then goes to applyPayload,
 * which stores flags and version limits, writes side files and may start a subscription refresh;
 * HTTP 404 sets a six-hour pause.
 */
package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import app.account.ApiClient
import app.account.ApiException
import app.account2.SessionStore
import app.cooldown.HostConfig
import app.cooldown.NetworkUnavailableException
import app.probe.AutoSyncHelper
import app.probe.ConfigParser
import app.tunnel.ConnectedState
import app.tunnel.VpnStateHolder
import app.tv.TvDeviceUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.welvarel.vpn.auto.AutoFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

object AppSync {
    /**
     * Jobs launched here run on the IO dispatcher, and with a SupervisorJob one failed child does
     * not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Held only around performSync, so concurrent triggers run one at a time and each sees the
     * cooldown stamp written by the previous one.
     */
    private val syncMutex = Mutex()
    /**
     * Assigned result.minVersionCode by applyPayload for each successfully parsed reply.
     */
    @JvmField val appliedVersion = X5.J_2.c(-1)

    suspend fun runSync(context: Context, reason: String, minIntervalMs: Long) {
        // Returns before any work whenever FeatureFlags.isEnabled() is true; both schedule methods
        // make the same check.
        if (FeatureFlags.isEnabled()) return
        val app = context.applicationContext
        try {
            syncMutex.withLock {
                performSync(app, reason, minIntervalMs)
            }
            // Runs after the lock is released, also when performSync returned early for missing
            // tokens, a pause or the cooldown, but not when performSync threw.
            PostSyncTasks.run(app)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine really stops; this catch must
            // stay before the Exception catch, which would otherwise log it as an error.
            throw ce
        } catch (e: Exception) {
            // Only failures that escape performSync land here, such as those from steps before its
            // own try block like loading announcement state; they are logged as "error" with the
            // exception class name.
            DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "error",
                "error" to e.javaClass.simpleName)
        }
    }

    @JvmStatic
    fun scheduleSync(context: Context, reason: String, minIntervalMs: Long) {
        if (FeatureFlags.isEnabled()) return
        val app = context.applicationContext
        // Fire-and-forget: the caller does not wait, and the outcome shows only through
        // DiagnosticLog and stored state.
        scope.launch { runSync(app, reason, minIntervalMs) }
    }

    @JvmStatic
    fun scheduleSyncForEvent(context: Context, event: SeenEvent) {
        if (FeatureFlags.isEnabled()) return
        val app = context.applicationContext
        // An interval of 0 means the cooldown never blocks event syncs, because with lastAttemptMs
        // <= now the difference is never below 0; an active pause still applies.
        scope.launch { runSync(app, "event:${event.state}", 0L) }
    }

    // Тип сети по всем сетям с доступом в интернет, кроме VPN: "wifi" (Wi-Fi/Ethernet), "cell" или "none".
    // A push notification that was posted counts as the announcement shown.
    @JvmStatic
    fun ackSeenEvent(context: Context, event: SeenEvent) =
        AnnouncementStore.recordEvent(context, event.id, event.revision, event.state)

    /**
     * When both Wi-Fi and cellular networks have internet, "wifi" wins because that branch is
     * tested first; any exception while querying yields "none".
     */
    @JvmStatic
    fun networkType(context: Context): String = runCatching {
        // Because runCatching is inline, this return leaves networkType itself with "none".
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return "none"
        val usable = cm.allNetworks
            .mapNotNull { cm.getNetworkCapabilities(it) }
            .filter {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        when {
            usable.any {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } -> "wifi"
            usable.any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } -> "cell"
            else -> "none"
        }
    }.getOrDefault("none")

    // Локальная пауза (paused_until) действует только в пределах 6 часов от now (анти-локаут).
    fun isPaused(context: Context, now: Long): Boolean {
        val until = context.applicationContext
            .getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
            .getLong("paused_until", 0L)
        // A pause more than six hours ahead is ignored. Example: now = 0 and until = 2 h gives
        // true; until = 7 h gives false, since 25,200,000 exceeds 21,600,000; until <= now gives
        // false.
        return now < until && (until - now) <= 6L * 3600_000L
    }

    // Очередь id push-событий, подтверждение которых уходит со следующим sync.
    private const val PREF_PUSH_ACK = "push_ack_pending"

    fun loadPendingAcks(context: Context): ArrayList<Long> {
        val raw = context.applicationContext
            .getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
            .getString(PREF_PUSH_ACK, "") ?: ""
        // Ids are stored comma-separated, and blank or non-numeric pieces are dropped: "5,,x,7"
        // gives [5, 7], and an empty or missing value gives an empty list.
        return raw.split(',').mapNotNullTo(ArrayList()) { it.toLongOrNull() }
    }

    /**
     * Removes the given ids from the stored queue and keeps every id not in the list.
     */
    fun ackPushIds(context: Context, ids: List<Long>) {
        if (ids.isEmpty()) return
        val prefs = context.applicationContext
            .getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
        // The read-filter-write sequence runs under the AppSync monitor, so two concurrent
        // ackPushIds calls cannot overwrite each other's removals.
        synchronized(this) {
            val cur = loadPendingAcks(context)
            val next = cur.filterNot { it in ids }
            // apply() updates the in-memory prefs at once and writes to disk asynchronously.
            prefs.edit().putString(PREF_PUSH_ACK, next.joinToString(",")).apply()
        }
    }

    /**
     * Returns without network work when there is no session, a pause is active or the cooldown
     * holds. Past those checks the attempt is stamped, and failures inside the try are logged
     * rather than thrown.
     */
    private suspend fun performSync(context: Context, reason: String, minIntervalMs: Long) {
        val store = SessionStore(context)
        // No request is made without stored tokens or after sign-out, and no cooldown is stamped
        // in that case.
        if (!store.hasTokens() || store.isSignedOut()) return

        val prefs = context.applicationContext
            .getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val accountKey = store.getAccountId().toString()
        // Кулдаун привязан к аккаунту: попытка другого аккаунта не учитывается.
        val lastAttemptMs = if (prefs.getString("last_attempt_owner", null) == accountKey)
            prefs.getLong("last_attempt_at", 0L) else 0L

        // На паузе не обращаемся к серверу и не взводим кулдаун.
        val pausedUntil = prefs.getLong("paused_until", 0L)
        // Uses the same six-hour window as isPaused, so a pausedUntil further ahead, for example
        // after a clock change, counts as no pause.
        if (now < pausedUntil && (pausedUntil - now) <= 6L * 3600_000L) {
            DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "paused",
                "left_min" to (pausedUntil - now) / 60_000L)
            return
        }

        // Пропускаем, если прошлая попытка была меньше minIntervalMs назад; попытка «из будущего»
        // (часы переведены назад) кулдаун не держит.
        if (!(now < pausedUntil && (pausedUntil - now) <= 6L * 3600_000L)) {
            // Example with minIntervalMs = 600,000: a last attempt 240,000 ms ago skips this sync,
            // while one 700,000 ms ago lets it proceed. A zero lastAttemptMs means no attempt is
            // recorded for this account.
            if (lastAttemptMs > 0L && lastAttemptMs <= now && now - lastAttemptMs < minIntervalMs) {
                return
            }
        }

        // Кулдаун взводится до обращения к сети на каждую не-паузную попытку.
        prefs.edit().putLong("last_attempt_at", now).putString("last_attempt_owner", accountKey).apply()

        // Push token upkeep runs on every attempt that passed the cooldown, before the request is
        // built.
        if (!FeatureFlags.isEnabled()) {
            val app = context.applicationContext
            val gmsEnabled = runCatching {
                // Any failure here, including the package not being installed, counts as disabled.
                app.packageManager.getApplicationInfo("com.google.android.gms", 0).enabled
            }.getOrDefault(false)
            if (!gmsEnabled) {
                // Без Google Play Services сохранённый push-токен сбрасывается.
                if (PushHandler.loadToken(app) != null) {
                    app.applicationContext.getSharedPreferences("welvarel_push", Context.MODE_PRIVATE)
                        .edit().remove("token").apply()
                }
            } else {
                runCatching {
                    // The listener saves the token asynchronously, so the pushToken read below may
                    // still be the previously stored one.
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener { token -> PushHandler.saveToken(app, token) }
                }.onFailure {
                    DiagnosticLog.logEvent("push_token", "result" to "unavailable",
                        "error" to it.javaClass.simpleName)
                }
            }
        }

        AnnouncementStore.loadSavedState(context)
        // The pending seen events are snapshotted here. Only this snapshot is removed after
        // success, so events recorded during the request stay queued for the next sync.
        val seen = (AnnouncementStore.announcementsState.value as AnnouncementBook).pending
        val pendingAcks = loadPendingAcks(context)
        runCatching { AutoFiles.migrate(context) }
        // A failure reading probe reports sends an empty list instead of aborting the sync.
        val probeReports = runCatching { AutoFiles.loadProbeReports(context) }.getOrDefault(emptyList())
        val connected = VpnStateHolder.networkState.value as? ConnectedState
        val deviceId = SessionStore(context).getInstallId()
        val platform = if (TvDeviceUtil.isTelevision(context.applicationContext ?: context)) "tv" else "direct"
        val osVersion = Build.VERSION.RELEASE ?: ""
        val sdkInt = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        val language = Locale.getDefault().language
        // getOffset includes daylight saving: UTC+3 gives 10,800,000 ms / 60,000 = 180.
        val tzOffsetMin = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        val pushToken = PushHandler.loadToken(context)
        val notificationsEnabled = runCatching {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }.getOrDefault(false)
        val netType = networkType(context)
        // Null when the service is missing, the name is blank or the call throws; longer names are
        // cut to 40 characters.
        val carrier = runCatching {
            context.getSystemService(TelephonyManager::class.java)
                ?.networkOperatorName
                ?.trim()
                ?.take(40)
                ?.takeIf { it.isNotEmpty() }
        }.getOrNull()
        // Маршрут последнего запроса к API для телеметрии.
        val route = when (ApiClient.lastTransport) {
            "direct" -> "direct"
            "tunnel" -> "tunnel"
            "cdn" -> "gateway"
            else -> null
        }
        val vpnConnected = connected != null
        // Blank server titles are sent as null.
        val serverKey = connected?.serverTitle?.takeUnless { it.isBlank() }?.let { it.normalizeName() }
        val nonLegacy = !AutoFiles.loadPrefs(context).legacy
        val statusJson = AutoSyncHelper.buildStatusJson(context, probeReports, networkType(context))
        val request = SyncRequest(deviceId, platform, osVersion, sdkInt, manufacturer, model, language,
            tzOffsetMin, pushToken, notificationsEnabled, netType, carrier, route,
            vpnConnected, serverKey, seen, pendingAcks, nonLegacy, statusJson)
        // The request is written into whatever JSONObject the client supplies, so the same lambda
        // serves both the quick and the full call.
        val body: (JSONObject) -> Unit = { request.writeTo(it) }

        try {
            // Reports are marked as sending before the network call, then marked sent or failed
            // depending on the outcome.
            AutoSyncHelper.markSending(probeReports)
            val client = ApiClient(store)
            val quick: String? = if (!AutoSyncHelper.useQuickRoute(context)) {
                null
            } else {
                val pool = AutoFiles.loadPool(context)
                // The quick-route timeout comes from the pool params, or 3000 ms when no pool is
                // stored.
                val timeoutMs = if (pool != null) pool.params.syncDirectTimeoutMs else 3000L
                client.postSyncQuick(body, timeoutMs)
            }
            // A null quick result falls back to the full postSync; an exception from either call
            // goes straight to the catch blocks below.
            val raw = quick ?: client.postSync(body)
            val result = AnnouncementsParser.parse(raw)
            // On an unparseable reply, seen events and push acks stay queued for the next sync,
            // and the cooldown stamp remains in place.
            if (result == null) {
                DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "bad_answer")
                return
            }
            AnnouncementStore.updateState(context) { it.removeSeen(seen) }
            // Only the ids sent in this request are removed; ids queued in the meantime stay
            // pending.
            ackPushIds(context, pendingAcks)
            AutoSyncHelper.markSent(probeReports)
            prefs.edit().putBoolean("notifications_sent", request.notificationsEnabled).apply()
            applyPayload(context, result)
            // Read again after the call so it reflects the route this request used, whereas route
            // above came from the previous request.
            val routeAfter = when (ApiClient.lastTransport) {
                "direct" -> "direct"
                "tunnel" -> "tunnel"
                "cdn" -> "gateway"
                else -> null
            }
            // Zero counts and versions are turned into null by takeIf.
            DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "ok",
                "route" to routeAfter,
                "announcements" to result.announcements?.size,
                "seen" to seen.size.takeIf { it > 0 },
                "min_version" to result.minVersionCode.takeIf { it > 0 })
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: ApiException) {
            AutoSyncHelper.markFailed(probeReports)
            // 404 — синхронизация приостанавливается на 6 часов.
            val until = if (e.code == 404) now + 21_600_000L else 0L
            if (until > 0L) {
                context.applicationContext.getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
                    .edit().putLong("paused_until", until).apply()
            }
            DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "http", "status" to e.code)
        } catch (e: Exception) {
            // A NetworkUnavailableException leaves the probe reports without a failed mark.
            if (e !is NetworkUnavailableException) {
                AutoSyncHelper.markFailed(probeReports)
            }
            DiagnosticLog.logEvent("app_sync", "reason" to reason, "result" to "failed",
                "error" to SyncErrors.label(e))
            // The retry of the notifications sync is launched separately and runs outside the sync
            // lock.
            if (reason == "notifications") {
                scope.launch { NotificationRetryJob(context).run() }
            }
        }
    }

    /**
     * Stores server values from one parsed reply in a fixed order: prefs, the soft-switch setting,
     * announcements, side files, auto-pool state, then host config. Each file write and the
     * auto-pool block swallow their own failures, so later steps still run after one of those
     * fails.
     */
    fun applyPayload(context: Context, result: AppSyncResult) {
        val prefs = context.applicationContext
            .getSharedPreferences("welvarel_appsync", Context.MODE_PRIVATE)
        val editor = prefs.edit()

        // min_version_code is written every time, even when 0. Optional fields are written only
        // when present, so missing ones keep their old values.
        editor.putInt("min_version_code", result.minVersionCode)
        result.flagsRaw?.let { editor.putString("flags", it) }
        (result.flags["crash_autoreport"] as Boolean?)?.let { editor.putBoolean("crash_autoreport", it) }
        result.subscriptionRevision?.let { editor.putString("subscription_revision", it) }
        editor.apply()
        // Set after editor.apply(), so anyone reading it finds the new prefs already in memory.
        appliedVersion.value = result.minVersionCode

        // Флаг сервера net_switch_soft_reset: при изменении сохраняем и применяем настройку.
        (result.flags["net_switch_soft_reset"] as Boolean?)?.let { soft ->
            val store = PreferenceStore(context)
            // The default is true. Only a change is written and triggers scheduleRefresh, so
            // repeated syncs with the same value do nothing.
            if (store.prefs.getBoolean("soft_net_switch", true) != soft) {
                store.prefs.edit().putBoolean("soft_net_switch", soft).apply()
                store.scheduleRefresh()
            }
        }

        // Объявления из sync передаются в общее состояние.
        result.announcements?.let { anns ->
            AnnouncementStore.updateState(context) { it.updateAnnouncements(anns) }
        }

        // Список хостов для whitelist-теста: атомарная запись через tmp + rename.
        result.whitelistTargets?.let { json ->
            runCatching {
                val file = java.io.File(context.applicationContext.filesDir, "whitelist_targets.json")
                val tmp = java.io.File(file.parentFile, "${file.name}.tmp")
                tmp.writeText(json)
                // If the rename fails, the target is deleted and the rename retried; any exception
                // is swallowed by runCatching.
                if (!tmp.renameTo(file)) {
                    file.delete()
                    tmp.renameTo(file)
                }
            }
        }

        // LTE-подсказка: атомарная запись (tmp + rename) в files/lte_hint.json.
        result.lteHintRaw?.let { raw ->
            runCatching {
                val file = java.io.File(context.applicationContext.filesDir, "lte_hint.json")
                val tmp = java.io.File(file.parentFile, "${file.name}.tmp")
                tmp.writeText(raw)
                // Uses the same rename fallback as the whitelist file.
                if (!tmp.renameTo(file)) {
                    file.delete()
                    tmp.renameTo(file)
                }
            }
        }

        // Авто-пул: флаг сервера auto_pool и новый pool.json. При значимых изменениях
        // (пока авто активен) запрашивается обновление подписки с указанием причины.
        val serverAutoFlag = result.flags["auto_pool"] as Boolean?  // null — сервер флаг не прислал
        var autoAfterApplyAction: String? = null
        runCatching {
            val currentPrefs = AutoFiles.loadPrefs(context)
            val isLegacy = currentPrefs.legacy
            val currentFlag = currentPrefs.serverFlag
            if (serverAutoFlag != null && serverAutoFlag != currentFlag) {
                // Saved whenever the server flag differs from the stored one, legacy or not; only
                // non-legacy installs request a refresh for it.
                AutoFiles.savePrefs(context, AutoFiles.Prefs.copy(currentPrefs, serverAutoFlag, false, false, false, null, null, 62))
                if (!isLegacy) {
                    autoAfterApplyAction = "auto_flag"
                }
            }
            val autoPoolRaw = result.autoRaw
            if (autoPoolRaw != null) {
                val snap = ConfigParser.parseSnapshot(autoPoolRaw)
                if (snap != null) {
                    // Loaded before pool.json is overwritten, so the checks below compare the old
                    // and new pools. A snapshot that fails to parse is never written.
                    val currentPool = AutoFiles.loadPool(context)
                    AutoFiles.writeAtomic(AutoFiles.autoFile(context, "pool.json"), autoPoolRaw)
                    // When the server omits auto_pool, the stored flag decides.
                    val effectiveFlag = serverAutoFlag ?: currentFlag
                    val autoActive = effectiveFlag && !isLegacy
                    if (currentPool != null && currentPool.version != snap.version && autoActive &&
                        autoAfterApplyAction == null) {
                        autoAfterApplyAction = "auto_rev"
                    }
                    if (snap.changedCountries(currentPool).isNotEmpty() && autoActive &&
                        autoAfterApplyAction == null) {
                        autoAfterApplyAction = "auto_ep"
                    }
                    if (currentPool != null && currentPool.params.shadow != snap.params.shadow && autoActive &&
                        autoAfterApplyAction == null) {
                        autoAfterApplyAction = "auto_shadow"
                    }
                    // Both sides use the same prefs, so they can differ only through the pool.
                    // Example: with no previous pool, headerBefore is false, and a new non-shadow
                    // pool makes headerAfter true when prefs are active.
                    val headerBefore = AutoFiles.Prefs.copy(currentPrefs, effectiveFlag, false, false, false, null, null, 62).isActive() &&
                        currentPool != null && !currentPool.params.shadow
                    val headerAfter = AutoFiles.Prefs.copy(currentPrefs, effectiveFlag, false, false, false, null, null, 62).isActive() &&
                        !snap.params.shadow
                    if (headerBefore != headerAfter && autoAfterApplyAction == null) {
                        autoAfterApplyAction = "auto_header"
                    }
                }
            }
            autoAfterApplyAction?.let { action ->
                DiagnosticLog.logEvent("auto_sync", "action" to "refresh_subscription", "reason" to action)
                AccessSync.startSync(context, action, false)
            }
        }.onFailure {
            // Steps finished before the failure, such as a saved flag or a written pool.json, are
            // kept.
            DiagnosticLog.logEvent("auto_sync", "action" to "apply_failed", "error" to "$it")
        }

        // Host config is handed over last, whether or not the auto-pool block failed.
        result.hostsRaw?.let { HostConfig.INSTANCE.acceptConfig(it, "sync") }
    }
}
