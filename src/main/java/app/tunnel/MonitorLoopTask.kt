/*
 * Every four seconds, after an initial four-second wait, reschedules the restore guard while the
 * tunnel is active with a config, until cancelled.
 */
package app.tunnel

import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

internal class MonitorLoopTask(
    private val service: WelvarelVpnService,
) {
    suspend fun run() {
        delay(4_000)
        while (true) {
            if (service.tunnelActive && service.hasActiveConfig()) {
                RestoreGuard.rescheduleGuard(service, true)
            }
            delay(4_000)
        }
    }
}
