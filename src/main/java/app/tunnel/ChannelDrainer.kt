package app.tunnel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * While [scope] is active, waits the configured interval and then dispatches a
 * tick to [owner] if it should be connected and no stop was requested.
 */
class ChannelDrainer(
  private val scope: CoroutineScope,
  private val owner: TunnelHealthMonitor,
) {
  suspend fun run() {
    while (scope.isActive) {
      // The wait comes first, so the first tick fires one full interval after start.
      delay(owner.config.heartbeat)
      // Both flags are read after the wait, so a stop requested during the delay suppresses that
      // tick.
      if (owner.desiredConnected && !owner.stopRequested) {
        owner.dispatch(PeriodicTick)
      }
    }
  }
}
