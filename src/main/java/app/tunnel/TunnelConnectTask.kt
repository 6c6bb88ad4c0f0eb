package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.AutoController
import com.welvarel.vpn.tunnel.TunnelController

/**
 * Runs the controller's egress choice and yields null if it throws.
 */
class TunnelConnectTask(
  private val tunnel: TunnelController,
  private val autoSwitch: Boolean,
  private val config: Pair<*, *>?,
  private val node: AutoNode?,
  private val hosts: List<String>,
  private val timeout: Pair<*, *>?,
) {
  suspend fun run(): AutoController.BadResult? =
    try {
      // Any Throwable, cancellation included, is turned into null instead of reaching the caller.
      tunnel.chooseEgress(autoSwitch, config, node, hosts, timeout)
    } catch (e: Throwable) {
      null
    }
}
