/*
 * Reads the protected network and the minimum probe size for networkKey, then runs the probe
 * continuation on the IO dispatcher and returns its untyped result.
 */
package app.tunnel

import app.probe.AutoParams
import app.probe.NodeEndpoint
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProbeRequestCoroutine(
    serverName: String,
    sessionConfig: NodeEndpoint,
    resolver: TunnelController,
    latencyProbe: AutoParams,
    networkKey: String,
    deadlineMs: Long,
): Any? {
    // Only the analytics getter runs here; its value is discarded.
    resolver.analytics
    val network = SocketProtector.network
    val probeBytes = latencyProbe.probeMinBytes(networkKey)
    @Suppress("UNCHECKED_CAST")
    return withContext(
        Dispatchers.IO,
        ProbeContinuation2(serverName, sessionConfig, networkKey, network, deadlineMs, false, probeBytes, null)
            as suspend CoroutineScope.() -> Any?,
    )
}
