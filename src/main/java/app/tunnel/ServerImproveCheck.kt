/*
 * Runs one improvement pass for the current node. It builds a query from the current node's id,
 * picks candidates filtered by the preferred countries, and keeps up to settings.probes of the
 * MAIN tier. For each candidate it measures latency and, where possible, speed, then logs the
 * result to analytics. The first candidate judged better triggers a switch.
 */
package app.tunnel

import app.probe.AutoNode
import app.probe.ImproveConfig
import app.probe.LinkType
import app.probe.MeasuredSpeed
import app.probe.NodeEndpoint
import app.probe.SwitchReason
import app.util2.MiscHelpers
import com.welvarel.vpn.tunnel.TunnelController

internal class ServerImproveCheck(
    private val tunnel: TunnelController,
    private val current: AutoNode,
    private val settings: ImproveConfig,
    private val requireQuality: Boolean,
    private val threshold: Double,
) {
    // Лёгкая фоновая проба: RTT до нескольких MAIN-кандидатов и скорость
    // ответивших. При заметном выигрыше по RTT или по скорости — свитч на
    // первого такого кандидата.
    suspend fun run() {
        val query = tunnel.buildQuery(MiscHelpers.singleSet(current.id))
        val candidates = MiscHelpers.selectCandidates(query, tunnel.prefs.countries?.toSet())
        val probes = candidates
            .filter { it.tier == LinkType.MAIN }
            .take(settings.probes)
        // The current best RTT is read once, so every candidate is measured against the same
        // baseline; when it is null, the RTT criterion can never pass.
        val curRtt = tunnel.bestRtt
        // Соединения нет — замер некому предъявлять.
        val session = tunnel.session ?: return
        for (candidate in probes) {
            // A candidate whose latency probe fails is skipped with no speed test and no analytics
            // event.
            val rtt = tunnel.probeOkLatency(candidate) ?: continue
            val params = tunnel.config()
            // A speed test runs only when the session's outbounds hold an entry for the candidate
            // id; otherwise speed stays null.
            val speed = (session.getOutbounds()[candidate.id] as NodeEndpoint?)?.let { ep ->
                tunnel.runSpeedTest(session.coreJson, ep.tag, candidate.id, params, false)
            }
            val speedMbps = (speed as? MeasuredSpeed)?.mbps
            // Example: curRtt 180 ms, rtt 120 ms and rttGainMs 50 give a gain of 60, so rttBetter
            // is true.
            val rttBetter = curRtt != null && (curRtt - rtt) >= settings.rttGainMs
            // Speed only counts when requireQuality is set; threshold 20 and speedRatio 1.5 need
            // at least 30 Mbps.
            val speedBetter = requireQuality && speedMbps != null &&
                speedMbps >= threshold * settings.speedRatio
            val better = rttBetter || speedBetter
            tunnel.analytics.applyCoreFields(
                "action" to "improve",
                "from" to current.id,
                "to" to candidate.id,
                "rtt" to rtt,
                "cur_rtt" to curRtt,
                "better" to better,
            )
            if (better) {
                // Returning right after the switch means later candidates are never probed in this
                // pass.
                tunnel.switchNode(
                    candidate,
                    SwitchReason.BETTER,
                    bypassImproveCooldown = false,
                )
                return
            }
        }
    }
}
