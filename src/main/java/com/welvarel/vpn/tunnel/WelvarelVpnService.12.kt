package com.welvarel.vpn.tunnel

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.IpPrefix
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import com.welvarel.vpn.ui.HomeActivity
import compat.VpnBuilderCompat
import app.tunnel.DetourState
import app.tunnel.HealthSnapshot
import core.ProbeState
import app.tunnel.ProxyController
import app.tunnel.TunnelConfig
import app.tunnel.TunnelEventListener
import core.VpnStateStore
import core.WhitelistMatch
import java.net.InetAddress
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.util4.AppUtils

class WelvarelVpnService : VpnService(), TunnelEventListener {
    private var tunDescriptor: ParcelFileDescriptor? = null

    private var connectRequested = false

    @Volatile
    private var activeServerHost: String? = null

    @Volatile
    private var activeWhitelist: WhitelistMatch? = null

    @Volatile
    private var whitelistKey: String? = null

    @Volatile
    private var lastHealthCheckMs = 0L

    @Volatile
    private var trafficTotals: Pair<Long, Long> = 0L to 0L

    @Volatile
    private var switchJob: Job? = null

    @Volatile
    private var checkJob: Job? = null

    @Volatile
    private var failureJob: Job? = null

    @Volatile
    private var lteJob: Job? = null

    @Volatile
    private var networkHandle = 0L

    @Volatile
    private var fallbackNetworkKey: String? = null

    @Volatile
    private var fallbackReason: String? = null

    @Volatile
    private var lastChange = 0L

    @Volatile
    private var lastNotifyKey: String? = null

    @Volatile
    private var dnsReady = 0L

    @Volatile
    private var lastLteSelection: String? = null

    @Volatile
    private var lastNetworkKey: String? = null

    private val stateLock = Any()
    private val connectLock = Any()
    private val shutdownLock = Any()

    /**
     * Сброс состояния обхода и отметки последней проверки здоровья.
     */
    fun resetState() {
        // stateLock guards the LTE and DNS fields together; lastHealthCheckMs is volatile and
        // reset outside the lock.
        synchronized(stateLock) {
            cancelLteHint()
            dnsReady = 0L
            lastLteSelection = null
            lastNetworkKey = null
        }
        lastHealthCheckMs = 0L
        VpnStateStore.setDetourState(DetourState.NONE)
    }

    /**
     * Перезапуск tun2socks на новом TUN-дескрипторе без остановки VPN-сервиса.
     */
    suspend fun resetTunnel(): Boolean {
        // The whole reset runs under TunnelConfig.mutex, and the finally block clears
        // activeOperation on every exit, including the early returns.
        return TunnelConfig.mutex.withLock {
            TunnelConfig.activeOperation = "reset_tunnel"
            try {
                val host = activeServerHost ?: return false
                // Ядром владеет другой экземпляр сервиса
                if (TunnelConfig.owner != ownerId)
                    return false

                logEvent("tun2socks", "action" to "reset_stopping")
                // The old tunnel must stop before a new descriptor is established; if the stop
                // fails, the service reports itself stuck and leaves tunDescriptor untouched.
                val stopped = ProxyController.stopTunnel()
                if (!stopped) {
                    logEvent("tun2socks", "action" to "reset_failed", "stage" to "stop")
                    reportStuck("reset")
                    return false
                }

                logEvent("tun2socks", "action" to "reset_establishing", "stopped" to stopped)
                // The old descriptor is closed only after the new one is stored, so tunDescriptor
                // never holds a closed descriptor. Errors from closing it are swallowed.
                val old = tunDescriptor
                val fd = try {
                    establishTunnel()
                } catch (e: Exception) {
                    logEvent(
                        "tun2socks",
                        "action" to "reset_failed",
                        "stage" to "establish",
                        "error" to e.message
                    )
                    return false
                }

                tunDescriptor = fd
                old?.runCatching { close() }

                // The start result is what resetTunnel returns. On failure the new descriptor
                // stays in tunDescriptor.
                val ok2 = ProxyController.startTunnel(fd.fd, host, ownerId)
                val finalOk = if (!ok2) "reset_failed" else "reset"
                logEvent(
                    "tun2socks",
                    "action" to finalOk,
                    "stage" to "start",
                    "stopped" to stopped,
                    "fd" to fd.fd
                )
                ok2
            } finally {
                TunnelConfig.activeOperation = null
            }
        }
    }

    /**
     * Настройка и открытие TUN-интерфейса.
     * excludeLocalRoutes = false соответствует режиму lockdown: локальные маршруты не исключаются.
     */
    fun buildTunnel(excludeLocalRoutes: Boolean): ParcelFileDescriptor {
        val builder = Builder()
            .setSession(getString(2131689503))
            .setMtu(1500)
            .addAddress("172.19.0.1", 30)
            .addRoute("0.0.0.0", 0)
            .addDnsServer("1.1.1.1")
            .setBlocking(false)
        if (Build.VERSION.SDK_INT >= 29) {
            VpnBuilderCompat.configure(builder)
        }

        val prefs = PreferenceStore(this)
        // A forced full tunnel overrides the saved routing mode.
        val mode = if (prefs.isFullTunnelForced()) RoutingMode.Full else prefs.routingMode()
        // 0 — весь трафик, кроме исключённых приложений; 1 — только выбранные приложения.
        when (mode.ordinal) {
            0 -> {
                // The service's own package is never excluded. An app that cannot be added (for
                // example, one that is uninstalled) is logged and skipped, so the build does not
                // fail.
                for (app in prefs.excludedApps().filter { it != packageName }) {
                    val result = runCatching { builder.addDisallowedApplication(app) }
                    if (result.exceptionOrNull() != null) {
                        Log.w("ExampleVpn", "Нет приложения $app")
                    }
                }
            }
            1 -> {
                // Собственное приложение всегда добавляется в список разрешённых.
                for (app in prefs.allowedApps().filter { it != packageName } + packageName) {
                    val result = runCatching { builder.addAllowedApplication(app) }
                    if (result.exceptionOrNull() != null) {
                        Log.w("ExampleVpn", "Нет приложения $app")
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        if (excludeLocalRoutes) {
            // excludeRoute exists only from API 33; the log counts only the routes that were
            // actually excluded.
            if (Build.VERSION.SDK_INT >= 33) {
                var excluded = 0
                for ((address, prefixLength) in LOCAL_ROUTES) {
                    val result = runCatching {
                        builder.excludeRoute(IpPrefix(InetAddress.getByName(address), prefixLength))
                    }
                    if (result.isSuccess) excluded++
                }
                logEvent("tun_exclude_local", "routes" to excluded)
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            logEvent("tun_exclude_local", "routes" to 0, "reason" to "lockdown")
        }

        packageManager.getLaunchIntentForPackage(packageName)?.let {
            builder.setConfigureIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
        // establish() returns null when the app is not prepared as the VPN or has lost that
        // permission.
        return builder.establish() ?: throw IllegalStateException("Система не выдала VPN-интерфейс")
    }

    /** Явное отключение: белый список, фоновые задачи и счётчики трафика. */
    fun stopVpn() {
        // The whitelist is logged before clearWhitelist() runs, while its kind, key and duration
        // are still available.
        activeWhitelist?.let { whitelist ->
            logEvent(
                "whitelist_off",
                "reason" to "vpn_off",
                "kind" to whitelist.kind,
                "key" to whitelistKey,
                "duration_ms" to whitelistDurationMs(),
            )
        }

        clearWhitelist()
        switchJob?.cancel()
        checkJob?.cancel()
        // The samples are cleared while holding the trafficSamples lock.
        synchronized(trafficSamples) { trafficSamples.samples.clear() }
        trafficTotals = 0L to 0L
        VpnStateStore.trafficRate.value = null
    }

    fun buildNotification(snap: HealthSnapshot): Notification {
        // The channel is recreated if it was deleted, because a notification posted to a missing
        // channel is not shown.
        if (getSystemService(NotificationManager::class.java).getNotificationChannel("welvarel_vpn_state") == null) {
            AppUtils.createVpnChannel(this)
        }
        val text = describeState(snap)
        val speed = formatSpeedText(snap)
        // This key changes whenever the text or speed changes. With speed null, text "A" gives
        // "A\nnull".
        lastNotifyKey = text + "\n" + speed

        val openApp = packageManager.getLaunchIntentForPackage(packageName)
            ?.let {
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // Request codes 0, 1 and 2 keep the three PendingIntents distinct; with
        // FLAG_UPDATE_CURRENT, a shared code would overwrite the others' extras.
        val disconnect = PendingIntent.getService(
            this,
            1,
            Intent(this, WelvarelVpnService::class.java)
                .setAction("com.welvarel.vpn.DISCONNECT")
                .putExtra("reason", "user_notification"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = Notification.Builder(this, "welvarel_vpn_state")
            .setContentTitle(getString(2131689503))
            .setContentText(text)
            .setSmallIcon(2131165369)
            .setColor(getColor(2131034232))
            .setContentIntent(openApp)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setBadgeIconType(Notification.BADGE_ICON_NONE)
            .addAction(
                Notification.Action.Builder(
                    null,
                    "Отключить",
                    disconnect
                ).build()
            )

        // Смена сервера открывает вкладку серверов; предлагается только при здоровом соединении.
        if (snap.state == ProbeState.HEALTHY) {
            builder.addAction(
                Notification.Action.Builder(
                    null,
                    "Сменить сервер",
                    PendingIntent.getActivity(
                        this,
                        2,
                        Intent(this, HomeActivity::class.java)
                            .putExtra("welvarel.tab", "servers")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                ).build()
            )
        }
        // The expanded style appears only when there is a speed line to show.
        if (speed != null) {
            builder.setStyle(Notification.BigTextStyle().bigText("$text\n$speed"))
        }
        return builder.build()
    }

    /** Полная остановка: фоновые задачи, резервная сеть, белый список, подключение и состояние сети. */
    fun shutdown() = synchronized(shutdownLock) {
        // The failure and LTE jobs are cancelled first so they cannot act on fallback state while
        // it is being cleared.
        failureJob?.cancel()
        lteJob?.cancel()
        networkHandle = 0L
        fallbackNetworkKey = null
        fallbackReason = null
        VpnStateStore.fallbackNotice.value = null
        VpnStateStore.fallbackActive.value = false
        stopVpn()
        // connectLock is taken inside shutdownLock; other code that takes both must use the same
        // order to avoid deadlock.
        synchronized(connectLock) {
            connectRequested = false
            cancelPendingConnect()
        }
        lastChange = 0L
        clearNetworkState()
        resetState()
    }
}
