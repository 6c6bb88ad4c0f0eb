package app.settings

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import app.account.ApiClient
import com.welvarel.vpn.api.SubscriptionInfo
import java.time.Instant
import java.time.OffsetDateTime

/**
 * The account's subscription on this device: registration after sign-in, the hourly refresh of the
 * account work, the reminders before it ends, and the server titles shown for it.
 */
object SubscriptionSync {
    /** SystemClock.elapsedRealtime() of the last finished registration; 0 when none yet. */
    @Volatile
    var lastSyncElapsed = 0L

    /** The hwid text the server last answered a failed registration with. */
    @Volatile
    var cachedHwid: String? = null

    // Guards the hourly refresh of the account work.
    val deviceGuard = RefreshGuard

    // The account work and the TV account switch reach these members under these names.
    val crashReporter get() = this
    val bootstrapper get() = BackendSync
    val syncHandler get() = this

    private const val AUTO_TITLE = "Авто"

    /** Reads the subscription and servers of the signed-in account and schedules the hourly refresh. */
    suspend fun registerSubscription(context: Context, api: ApiClient) {
        val app = context.applicationContext
        val result = AccessSync.performSync(app)
        lastSyncElapsed = SystemClock.elapsedRealtime()
        DiagnosticLog.logEvent("subscription_sync", "result" to result.name)
        AccountJobScheduler.schedule(app, "hourly", 3_300_000L)
    }

    /** True for the automatic server choice, whose title is "Авто" whatever its decoration. */
    @JvmStatic
    fun isAutoTitle(title: String): Boolean = cleanTitle(title).equals(AUTO_TITLE, ignoreCase = true)

    /**
     * The title without leading flags and symbols. With hideAuto the automatic choice gives null, so
     * the caller shows its own text for it.
     */
    @JvmStatic
    fun cleanServerTitle(title: String, hideAuto: Boolean): String? {
        val cleaned = cleanTitle(title)
        return if (hideAuto && cleaned.equals(AUTO_TITLE, ignoreCase = true)) null else cleaned
    }

    private fun cleanTitle(title: String): String = title.trim().dropWhile { !it.isLetterOrDigit() }.trim()

    /** The traffic left on the subscription changed; the traffic figures are kept by TrafficUtils. */
    @JvmStatic
    fun notifyTrafficState(context: Context, state: Any?) {
        DiagnosticLog.logEvent("traffic_state", "known" to (state != null))
    }

    /** Marks the refresh as done now, so the hourly work skips it until its interval has passed. */
    @JvmStatic
    fun markRefreshAttempt(guard: RefreshGuard, context: Context) {
        guard.mark(context, System.currentTimeMillis())
    }

    /**
     * Schedules the account work that reminds of the end: remind_soon three days before it and
     * remind_end when it is reached. Nothing for a subscription without an end date.
     */
    @JvmStatic
    fun scheduleReminders(context: Context, info: SubscriptionInfo?) {
        val end = endMillis(info) ?: return
        val now = System.currentTimeMillis()
        val soon = end - 3 * 86_400_000L
        if (soon > now) AccountJobScheduler.schedule(context.applicationContext, "remind_soon", soon - now)
        if (end > now) AccountJobScheduler.schedule(context.applicationContext, "remind_end", end - now)
    }

    private fun endMillis(info: SubscriptionInfo?): Long? {
        val raw = info?.endDate ?: return null
        return runCatching { OffsetDateTime.parse(raw).toInstant().toEpochMilli() }.getOrNull()
            ?: runCatching { Instant.parse(raw).toEpochMilli() }.getOrNull()
    }

    /** remind_soon: a notification while the stored subscription still ends within three days. */
    suspend fun checkReminders(context: Context) = checkRemindSoon(context)

    suspend fun checkRemindSoon(context: Context) {
        val app = context.applicationContext
        val end = endMillis(PreferenceStore(app).getSubscription()) ?: return
        val left = end - System.currentTimeMillis()
        if (left <= 0 || left > 3 * 86_400_000L) return
        notify(app, "Подписка скоро закончится", "Осталось дней: ${(left + 86_399_999L) / 86_400_000L}")
    }

    /** remind_end: the subscription is read again from the server, then the end is checked. */
    suspend fun refreshSubscription(context: Context) {
        val app = context.applicationContext
        AccessSync.performSync(app)
        checkSubscriptionEnd(app)
    }

    suspend fun checkSubscriptionEnd(context: Context) {
        val end = endMillis(PreferenceStore(context).getSubscription()) ?: return
        if (end <= System.currentTimeMillis()) notify(context, "Подписка закончилась", "Продлите её, чтобы пользоваться VPN")
    }

    private fun notify(context: Context, title: String, text: String) {
        runCatching {
            val manager = context.getSystemService(NotificationManager::class.java) ?: return
            manager.createNotificationChannel(NotificationChannel("welvarel_subscription", "Подписка", NotificationManager.IMPORTANCE_DEFAULT))
            val notification = Notification.Builder(context, "welvarel_subscription")
                .setSmallIcon(com.welvarel.vpn.R.drawable.ic_stat_shield)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build()
            manager.notify("subscription", 1, notification)
        }
    }

    /** When the hourly refresh last ran, kept in preferences so it survives the process. */
    object RefreshGuard {
        private const val PREFS = "welvarel_subscription_sync"

        /** Runs block unless the last refresh is younger than intervalMs; a time in the future does not count. */
        suspend fun runIfDue(context: Context, now: Long, intervalMs: Long, block: suspend () -> Unit) {
            val last = context.applicationContext.getSharedPreferences(PREFS, 0).getLong("last_refresh", 0L)
            if (last in 1..now && now - last < intervalMs) return
            block()
        }

        fun mark(context: Context, now: Long) {
            context.applicationContext.getSharedPreferences(PREFS, 0).edit().putLong("last_refresh", now).apply()
        }

        /** The hourly refresh: starts the access sync and waits for it. */
        suspend fun syncHourly(context: Context) {
            AccessSync.startSync(context, "hourly", false)
            synchronized(AccessSync.lock) { AccessSync.syncJob }?.join()
        }
    }
}
