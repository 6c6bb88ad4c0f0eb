/*
 * Probes the latency of the given servers, passing each sample to a DispatchTarget built from the
 * activity and ping method.
 */
package app.vpn.ui

import android.net.Network
import app.settings.PingMethod
import app.settings.PingSample
import app.tunnel.ServerConfig
import com.welvarel.vpn.api.ProxyOption
import com.welvarel.vpn.ui.HomeActivity
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope

suspend fun ServerLoader(
    activity: HomeActivity,
    method: PingMethod,
    servers: ArrayList<ProxyOption>,
    pingResults: LinkedHashMap<String, ServerConfig>,
    network: Network?,
    probeCache: ConcurrentHashMap<String, PingSample>,
) {
    @Suppress("UNCHECKED_CAST")
    val dispatchTarget = DispatchTarget(1, activity, method) as (String, PingSample) -> Unit
    // coroutineScope makes this call suspend until every child coroutine the probe launches on
    // this scope has finished, and a failure in one cancels the others.
    coroutineScope {
        proxyLatencyProbe(method, servers, pingResults, network, probeCache, dispatchTarget, activity, this)
    }
}
