package app.vpn.ui

import android.net.Network
import app.settings.PingMethod
import com.welvarel.vpn.ui.HomeActivity
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope

suspend fun ServerLoader(
    activity: HomeActivity,
    method: PingMethod,
    servers: ArrayList<Server>,
    pingResults: LinkedHashMap<String, Long?>,
    network: Network?,
    probeCache: ConcurrentHashMap<String, Long>,
) {
    // Binds activity and method here, so the probe only supplies the server.
    val dispatchTarget = { server: Server ->
        activity.dispatchPingTasks(method, server)
    }
    // Suspends until every coroutine started inside ProxyLatencyProbe finishes, so callers see
    // complete results; a child failure cancels its siblings.
    coroutineScope {
        ProxyLatencyProbe(method, servers, pingResults, network, probeCache, dispatchTarget, activity)
    }
}
