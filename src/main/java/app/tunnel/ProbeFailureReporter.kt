package app.tunnel

import app.probe.AutoNode
import app.probe.ShotResult
import com.welvarel.vpn.tunnel.TunnelController

/**
 * Probes [url] through [node]. In case 0 a failed probe is also reported as a
 * probe_fail event.
 */
class ProbeFailureReporter(
  private val caseIndex: Int,
  private val tunnel: TunnelController,
  private val node: AutoNode,
) {
  suspend fun run(url: String, delay: Long): ShotResult {
    val result = tunnel.dialNode(node, url, delay, false)
    // Only case 0 reports, and only when the probe produced no RTT.
    if (caseIndex == 0 && !result.hasRtt()) {
      tunnel.analytics.applyAutoFields(
        "action" to "probe_fail",
        "node" to node.id,
        "url" to url,
        "quick" to result.quick,
        "x_sm_p" to result.smP,
      )
    }
    return result
  }
}
