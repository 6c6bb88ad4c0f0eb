/*
 * Runs one connection attempt: a String config is built on the Default dispatcher and handed to
 * LoadProfileCoroutine on IO. It then goes to ProxyController.connect, unless a newer attempt has
 * started meanwhile.
 */
package app.vpn.ui

import app.tunnel.ProxyController
import app.tunnel.ServerConfig
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectToServerJob(
    requestedIndex: Int,
    activity: HomeActivity,
    server: ServerConfig,
    inProxyMode: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    val conf = withContext(Dispatchers.Default, ServerAddressLoader(server, null) as suspend CoroutineScope.() -> String)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, LoadProfileCoroutine(activity, conf, server, null) as suspend CoroutineScope.() -> Unit)
    // A newer connection attempt has superseded this one.
    if (requestedIndex != activity.connectAttempt) return
    // This is reached only if connectAttempt still equals requestedIndex after both suspensions;
    // for example, attempt 3 connects only while connectAttempt is still 3.
    ProxyController.connect(
        activity,
        conf,
        server.title,
        inProxyMode,
        null,
    )
}
