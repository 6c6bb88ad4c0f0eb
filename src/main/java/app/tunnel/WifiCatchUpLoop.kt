package app.tunnel

import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

internal class WifiCatchUpLoop(private val service: WelvarelVpnService) {
    /**
     * At most 30 passes of 1 s or 3 s each, so about 33.5 to 93.5 s in all, counting the 3.5 s
     * start.
     */
    suspend fun run() {
        // Даём маршруту устояться после смены сети.
        delay(3_500L)
        // Сколько раз уже просили перезагрузку ради догоняния.
        var asked = 0
        repeat(30) {
            val realNow = service.activeRoute
            // Stop once the route is unknown, already matches lastChoice, or the service is
            // inactive.
            if (realNow == null || realNow == service.lastChoice || !service.state.desiredConnected) return
            if (realNow == service.hostName) {
                // Сервер так и не сменился, хотя перезагрузку просили.
                if (asked > 0) {
                    service.logEvent(
                        "wifi_auto",
                        "action" to "catch_up_stop",
                        "reason" to "prepare_failed",
                        "asked" to asked,
                    )
                }
                return
            }
            // A reload is requested only while a tun is up and this instance owns the core
            // (TunnelConfig.serverAddress is its instanceId). Otherwise it polls again after 1 s.
            if (service.tunDescriptor != null && TunnelConfig.serverAddress == service.instanceId) {
                // Post-increment, so only the first request is logged while asked still counts
                // them all.
                if (asked++ == 0) {
                    service.logEvent("wifi_auto", "action" to "catch_up")
                }
                service.monitor.dispatch(ReloadRequested("WIFI_AUTO_CATCHUP"))
                delay(3_000L)
            } else {
                delay(1_000L)
            }
        }
    }
}
