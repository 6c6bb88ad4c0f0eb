package app.tunnel

import android.os.SystemClock
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HealthMonitorLoop(private val service: WelvarelVpnService) {
    suspend fun run(scope: CoroutineScope) {
        // This first sample's result is discarded, so only loop samples reach trafficRate. A failed
        // stats read is passed as null.
        service.recoveryGuard.sample(runCatching { WelvarelVpnService.tunnelInfo(service) }.getOrNull(), SystemClock.elapsedRealtime())
        delay(1000L)
        while (true) {
            val g = service.recoveryGuard
            service.trafficRate = g.sample(runCatching { WelvarelVpnService.tunnelInfo(service) }.getOrNull(), SystemClock.elapsedRealtime())
            if (service.state.state == TunnelState.HEALTHY && service.tunnelActive) service.notifyStatus(service.state)
            delay(2500L)
        }
    }
}
