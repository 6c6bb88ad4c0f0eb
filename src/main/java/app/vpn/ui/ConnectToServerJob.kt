package app.vpn.ui

import app.tunnel.ProxyController
import app.tunnel.ServerConfig
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectToServerJob(
    requestedIndex: Int,
    activity: HomeActivity,
    server: ServerConfig,
    inProxyMode: Boolean,
) {
    // The one fetched config feeds both the display step and the connection, so the server is
    // fetched only once.
    val conf = withContext(Dispatchers.Default) { fetchServerTask(server) }
    withContext(Dispatchers.IO) { showServerTask(activity, conf, server) }
    // A newer connection attempt has superseded this one.
    if (requestedIndex != activity.connectAttempt) return
    ProxyController.connectVpn(
        activity,
        conf,
        server.title,
        inProxyMode,
        null,
    )
}
