/*
 * Loads the app entries from installedProxyApps on the IO dispatcher once, caches them on the
 * activity, indexes them by package name and publishes them to the state.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeActivity.loadNodesCollector(nodesState: MutableState<List<AppEntry>?>) {
    // The list is loaded only once per activity
    if (cachedServers != null) return
    val collected = withContext(Dispatchers.IO) { installedProxyApps() }
    cachedServers = collected
    // A repeated package name keeps the later entry in nodesById.
    collected.forEach { nodesById[it.packageName] = it }
    nodesState.value = collected
}
