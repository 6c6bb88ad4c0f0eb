package app.tunnel

import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Runs tick work once per second while the scope is active and records tick failures. */
class TunnelTickLoop(
    private val tunnel: TunnelController,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes first, so the first tick runs one second after start.
            delay(1_000L)
            // A failing tick is recorded and the loop continues.
            try {
                tunnel.tick()
            } catch (throwable: Throwable) {
                tunnel.analytics.applyAutoFields(
                    "action" to "tick_failed",
                    "error" to throwable.toString(),
                )
            }
        }
    }
}
