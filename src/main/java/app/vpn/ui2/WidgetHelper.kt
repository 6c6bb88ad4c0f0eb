package app.vpn.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import app.tunnel.VpnStateHolder
import app.ui.home.HomeUiHelpers
import com.welvarel.vpn.widget.WelvarelWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

//  Периодический тик виджетов: раз в 5 секунд шлёт broadcast внутри пакета,
//  пока экран включён и есть экземпляры виджета. Если VPN не подключён
//  шесть тиков подряд, тикер останавливается.

object WidgetHelper {

    /**
     * Must be assigned before refreshWidgetsIfVisible is first called.
     */
    lateinit var appContext: Context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField var refreshJob: Job? = null
    @JvmField var isActive = false
    /** The receiver WelvarelApp registers for screen and tunnel broadcasts. */
    @JvmField val updater = VpnStateReceiver()

    // Экран считается включённым, если проверить не удалось
    @JvmStatic fun isScreenOn(): Boolean =
        runCatching { (appContext.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive }.getOrDefault(true)

    /** Запускает тикер, если он ещё не работает, экран интерактивен и есть
     *  экземпляры виджета WelvarelWidgetReceiver. */
    @JvmStatic fun refreshWidgetsIfVisible() {
        // At most one ticker runs; screen state is checked only here, not on each tick.
        if (refreshJob?.isActive != true && isScreenOn()) {
            val hasInstances = try {
                AppWidgetManager.getInstance(appContext)
                    .getAppWidgetIds(ComponentName(appContext, WelvarelWidgetReceiver::class.java))
                        .isNotEmpty()
            } catch (t: Throwable) { true }
            if (hasInstances) {
                refreshJob = scope.launch {
                    var idleTicks = 0
                    // this.isActive is the coroutine's cancellation state, not
                    // WidgetHelper.isActive.
                    while (this.isActive) {
                        val connected = runCatching { VpnStateHolder.isConnected() }.getOrDefault(false)
                        runCatching {
                            appContext.sendBroadcast(
                                Intent(HomeUiHelpers.getWidgetTickAction(appContext)).setPackage(appContext.packageName)
                            )
                        }
                        // The broadcast precedes the count: with VPN off for the whole run, six
                        // ticks go out over 25 s before stopping; a connected tick resets the
                        // count.
                        idleTicks = if (connected) 0 else idleTicks + 1
                        if (idleTicks >= 6) break
                        delay(5_000)
                    }
                }
            }
        }
    }
}
