/*
 * Runs ServerLoader on Dispatchers.IO and suspends the caller until every probe has finished; all
 * arguments pass through unchanged.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServerRefresher(
    activity: HomeActivity,
    method: PingMethod,
    servers: ArrayList<ProxyOption>,
    pingResults: LinkedHashMap<String, ServerConfig>,
    network: Network?,
    probeCache: ConcurrentHashMap<String, PingSample>,
) {
    // Moves the probe work off the caller's dispatcher, such as the main thread, for the whole
    // load.
    withContext(Dispatchers.IO) {
        ServerLoader(activity, method, servers, pingResults, network, probeCache)
    }
}
