package app.tunnel

import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

/** After a 30 second delay, leaves LTE automatically if the leave hint is still pending. */
class DelayedAutoStartTask(
    private val service: WelvarelVpnService,
) {
    suspend fun run() {
        delay(30_000)
        // Checked again after the wait, since the pending connection may have cleared meanwhile.
        if (service.connectPending) {
            service.leaveLte("auto")
        }
    }
}
