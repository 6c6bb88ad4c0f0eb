package app.vpn.ui

import android.net.Network
import app.settings.PingDiagnostics
import app.settings.PingMethod
import app.settings.PingSample
import app.tunnel.ServerConfig
import app.tunnel.XrayConfigBuilder
import com.welvarel.vpn.api.ProxyOption
import com.welvarel.vpn.ui.HomeActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * One latency sample of a proxy option outside the core (proxyLatencyProbe's other modes): the
 * option's server endpoint is probed by ProbeRunner with the chosen method; an option without a
 * config or an endpoint gets a local failure. The sample is stored, then dispatched.
 */
internal suspend fun probeOption(
    proxyServerConfig: Map<String, ServerConfig>,
    option: ProxyOption,
    mode: PingMethod,
    network: Network?,
    activity: HomeActivity,
    freshPingResult: ConcurrentHashMap<String, PingSample>,
    pingStatusDispatch: (String, PingSample) -> Unit,
) {
    val key = option.name
    val server = proxyServerConfig[key]
    val endpoint = server?.let { XrayConfigBuilder.extractEndpoint(it) }
    val ping = when {
        server == null -> PingSample(0, "no_config", true)
        endpoint == null -> PingSample(0, "no_endpoint", true)
        else -> try {
            @Suppress("UNCHECKED_CAST")
            val probe = ProbeRunner(mode, endpoint, network, activity, null) as suspend CoroutineScope.() -> Any?
            coroutineScope { probe() } as PingSample
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PingDiagnostics.classifyError("probe", e)
        }
    }
    freshPingResult[key] = ping
    pingStatusDispatch(key, ping)
}
