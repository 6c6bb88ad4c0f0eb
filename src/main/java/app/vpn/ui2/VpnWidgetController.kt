package app.vpn.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.glance.appwidget.updateAll
import app.settings.AccessState
import app.settings.DiagnosticLog
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.tunnel.FailedOutcome
import app.tunnel.HealthSnapshot
import app.tunnel.ProxyController
import app.tunnel.RateEstimator
import app.tunnel.ServerCache
import app.tunnel.ServerConfig
import app.tunnel.TunnelState
import app.tunnel.VpnStateHolder
import app.ui.home.SubscriptionChecks
import com.welvarel.vpn.tunnel.TunnelMirrorManager
import com.welvarel.vpn.widget.WelvarelWidgetReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// Общее состояние виджетов: считается один раз и публикуется через StateFlow.

object VpnWidgetController {
    /**
     * Holds null until the first publish, so the first pushState always publishes.
     */
    private val stateFlow = MutableStateFlow<VpnState?>(null)
    @JvmField val stateFlowReader = stateFlow.asStateFlow()
    /**
     * Both fields are written only under this object's lock: in the synchronized resetState and
     * buildState, and in WidgetActionActivity's synchronized blocks.
     */
    @Volatile @JvmField var lastSnapshot: ModeChange? = null
    @Volatile @JvmField var needsRefresh = false
    // VpnState is a Java class, so its fields are passed in declaration order: running, mode,
    // server, down, up, startedAt, verified, healthText, vpnMode, switching, remaining, phase,
    // appsCount, access.
    @JvmField val defaultState = VpnState(
        false, "Авто", null,
        0, 0, 0, false,
        "Не подключено", RoutingMode.Full,
        false, "—", ConnectionState.Off,
        0, AccessStatus.Ok,
    )
    private val trafficMonitor = RateEstimator()

    // Снимает счётчики туннеля и пропускает их через оценщик скорости;
    // элементы его пары меняются местами.
    private fun readTraffic(): Pair<Long, Long> {
        val stats = TunnelMirrorManager.queryTraffic()
        val nowNow = android.os.SystemClock.elapsedRealtime()
        val result = trafficMonitor.sample(stats, nowNow)
        // buildState reads first as download and second as upload, so the estimator's second value
        // becomes download. The estimator is a Java class, so its pair holds the rates untyped.
        return (result.second as Long) to (result.first as Long)
    }

    /** Пересчитывает состояние и публикует его в stateFlow. */
    fun updateWidgets(ctx: Context) {
        // Publishes the raw, unquantized rates and skips the Glance redraw; the next pushState
        // compares against these exact values.
        stateFlow.value = buildState(ctx)
    }

    suspend fun pushState(ctx: Context, force: Boolean) {
        val app = ctx.applicationContext
        val state = buildState(app)
        // Квантуем скорости до сравнения с текущим состоянием:
        // шаг 1 000, а от 1 000 000 — шаг 100 000.
        val quantumDown = if (state.down >= 1_000_000L) 100_000L else 1_000L
        // Integer division truncates: 1_234_567 becomes 1_200_000 and 987_654 becomes 987_000, so
        // small rate jitter compares equal and skips a redraw.
        val qDown = (state.down / quantumDown) * quantumDown
        val quantumUp = if (state.up >= 1_000_000L) 100_000L else 1_000L
        val qUp = (state.up / quantumUp) * quantumUp
        // Every VpnState field must be copied here; a field with a default that is left out would
        // be silently reset.
        val quantized = VpnState(
            state.running, state.mode,
            state.server, qDown, qUp,
            state.startedAt, state.verified,
            state.healthText, state.vpnMode,
            state.switching, state.remaining,
            state.phase, state.appsCount,
            state.access,
        )
        // force bypasses the comparison, so the redraw runs even when nothing changed.
        if (!force && quantized == stateFlow.value) return
        stateFlow.value = quantized
        // Перерисовываем Glance-виджеты; ошибки игнорируются.
        runCatching { HostsCompanion().updateAll(app) }
    }

    /** Сообщает виджетам о смене сервера. */
    @JvmStatic fun notifyServerChanged(ctx: Context) {
        broadcastWidgetUpdate(ctx, "com.welvarel.vpn.action.SERVER_CHANGED")
    }

    /** Шлёт action провайдеру WelvarelWidgetReceiver, если у него есть
     *  экземпляры виджетов. */
    @JvmStatic fun broadcastWidgetUpdate(ctx: Context, action: String) {
        val app = ctx.applicationContext
        val manager = AppWidgetManager.getInstance(app) ?: return
        val receiver = ComponentName(app, WelvarelWidgetReceiver::class.java)
        val ids = runCatching { manager.getAppWidgetIds(receiver) }.getOrNull() ?: return
        if (ids.isNotEmpty()) {
            runCatching {
                // The explicit component delivers the action only to WelvarelWidgetReceiver, with
                // every instance id attached.
                app.sendBroadcast(Intent(action).setComponent(receiver)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            }
        }
    }

    /** Сохраняет выбранный в виджете сервер и, если VPN подключён,
     *  переключается на него. */
    suspend fun quickSwitchServer(ctx: Context, server: String?) {
        val app = ctx.applicationContext
        // The choice is saved before any check, so it persists even when no switch happens.
        PreferenceStore(app).setSelectedProxy(server)
        DiagnosticLog.appendLine("виджет: выбран сервер ${server ?: "Авто"}")
        // VPN не запущен — только сохраняем выбор и обновляем виджеты.
        if (!VpnStateHolder.isConnected()) {
            pushState(app, force = true)
            return
        }
        // Подключён: переключаемся, только если подписки нет либо она активна
        // без ограничений или с ограничением abuse_limit.
        val appCtx = app.applicationContext
        val store = PreferenceStore(appCtx)
        if (store.isSubscriptionBlocked()) {
            pushState(app, force = true)
            return
        }
        val snapshot = store.getSubscription()
        // No subscription allows the switch; an inactive one never does.
        val canSwitch = if (snapshot == null) true else if (!snapshot.isActive) false else {
            val reason = snapshot.restriction?.reason
            val access = when {
                reason == null -> AccessState.None
                // abuse_limit must be tested before abuse_, since it also matches that prefix;
                // swapping them would turn a limit into a ban.
                reason.startsWith("abuse_limit") -> AccessState.Limit
                reason.startsWith("abuse_") -> AccessState.Ban
                else -> AccessState.Trial
            }
            access == AccessState.None || access == AccessState.Limit
        }
        if (canSwitch) {
            // A failed cache load, an empty list or no title match all yield null and are logged
            // as config_unknown.
            val target = runCatching {
                @Suppress("UNCHECKED_CAST")
                val servers = ServerCache.loadCachedServers(appCtx) as List<ServerConfig>
                // Явно выбранный сервер ищем по title; для «Авто» берём первый.
                if (server != null) servers.firstOrNull { it.title == server } else servers.firstOrNull()
            }.getOrNull()
            if (target == null) {
                DiagnosticLog.logEvent(
                    "quick_switch_skipped",
                    Pair("source", "widget"),
                    Pair("reason", "config_unknown"),
                    Pair("target", server ?: "auto")
                )
            } else {
                val cfg = target.config.toString()
                val title = target.title
                // Config and title are stored before connecting, so they persist even if
                // connectVpn fails.
                store.setLastServerConfig(cfg)
                store.setLastServerTitle(title)
                DiagnosticLog.logEvent("quick_switch", Pair("source", "widget"), Pair("title", title))
                ProxyController.connect(appCtx, cfg, title, true, "widget")
            }
        }
        // Runs on every connected path, whether the switch happened or was skipped.
        pushState(app, force = true)
    }

    /** Сбрасывает флаг needsRefresh и запоминает текущее поколение конфига
     *  (если VPN подключён) как начало переключения. */
    @Synchronized
    fun resetState() {
        needsRefresh = false
        // buildState treats a later configGeneration as the switch finishing, so the current one
        // is the baseline.
        lastSnapshot = if (VpnStateHolder.isConnected()) {
            val snap = VpnStateHolder.configStateFlow.value as HealthSnapshot
            ModeChange(snap.configGeneration, android.os.SystemClock.elapsedRealtime())
        } else null
    }

    @Synchronized
    private fun buildState(ctx: Context): VpnState {
        val store = PreferenceStore(ctx)
        val server = store.getSelectedProxy()
        val mode = if (server == null) "Авто" else "Ручной"

        val running = VpnStateHolder.isConnected()
        val actSnap = VpnStateHolder.configStateFlow.value as HealthSnapshot

        // Переключение продолжается, пока подключение желаемо, туннель не требует
        // действия и новое поколение конфига ещё не появилось либо в переходном
        // состоянии. Иначе сбрасываем. Если за 30 с новое поколение так и не
        // появилось — выставляем needsRefresh.
        val cached = lastSnapshot
        if (cached != null) {
            val gen = cached.generation
            // Example with baseline generation 4: current 4 stays pending; 5 while STARTING,
            // RECOVERING or VERIFYING stays pending; 5 in another state, NEEDS_ACTION, or
            // desiredConnected false clears the marker.
            val pending = actSnap.desiredConnected &&
                actSnap.state != TunnelState.NEEDS_ACTION &&
                (actSnap.configGeneration <= gen || actSnap.state in listOf(
                    TunnelState.STARTING, TunnelState.RECOVERING, TunnelState.VERIFYING
                ))
            if (pending) {
                // After 30 000 ms without a newer generation, needsRefresh turns the switch into a
                // network error below, but the marker stays until pending ends.
                if (SystemClock.elapsedRealtime() - cached.requestedAt > 30_000 &&
                    actSnap.configGeneration <= cached.generation
                ) {
                    needsRefresh = true
                }
            } else {
                lastSnapshot = null
                needsRefresh = false
            }
        }
        // Runs after the pending logic and overrides it: when disconnected, the marker and flag
        // always clear and the estimator restarts for the next session.
        if (!running) {
            trafficMonitor.reset()
            lastSnapshot = null
            needsRefresh = false
        }

        // SubscriptionChecks is a Java class, so the arguments go in its order: running, routed
        // (isOwnAppRouted), actual, switching, networkError.
        val phase = SubscriptionChecks.resolvePhase(
            running,
            store.isOwnAppRouted(),
            actSnap,
            lastSnapshot != null && !needsRefresh,
            needsRefresh || VpnStateHolder.networkStateFlow.value is FailedOutcome,
        )

        val traffic = if (running) {
            readTraffic()
        } else {
            0L to 0L
        }
        val down = traffic.first
        val up = traffic.second
        val serverTitle = if (running) {
            store.getActiveServerTitle() ?: server
        } else server

        // Full mode counts bypassed apps; other modes count selected apps, excluding this app
        // itself.
        val appsCount = if (store.getMode() == RoutingMode.Full) store.getBypassApps().size
            else store.getSelectedApps().count { it != ctx.packageName }
        // Пока VPN работает, доступ считается в порядке.
        val access = if (running) AccessStatus.Ok else SubscriptionChecks.accessStatus(store)

        val newState = VpnState(
            running,
            mode,
            serverTitle,
            down,
            up,
            store.getConnectedSince(),
            phase == ConnectionState.Protected,
            phase.label,
            store.getMode(),
            (lastSnapshot != null && !needsRefresh) || phase in listOf(
                ConnectionState.Switching, ConnectionState.Connecting
            ),
            SubscriptionChecks.formatRemaining(store.getSubscription()?.endDate),
            phase,
            appsCount,
            access,
        )
        return newState
    }
}
