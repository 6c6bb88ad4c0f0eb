/*
 * Waits ten seconds, then for any running watchdog job, before performing the action.
 */
package app.tunnel

import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay

suspend fun delayedServiceAction(service: WelvarelVpnService, action: String) {
  delay(10000L)
  service.watchdogJob?.join()
  service.performAction(action, true)
}
