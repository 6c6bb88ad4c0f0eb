package app.tunnel

import app.probe.AutoNode
import com.welvarel.vpn.tunnel.AutoController
import com.welvarel.vpn.tunnel.TunnelController
import kotlin.coroutines.cancellation.CancellationException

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
      // Cancellation reaches the caller; any other Throwable is turned into null.
      tunnel.chooseEgress(autoSwitch, config, node, hosts, timeout)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      null
    }
}
