/*
 * Fetches the entries for the given packages on the IO dispatcher, stores them in the node state,
 * then sets loadingInstalledApps to true.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeActivity.loadNodesFlow(nodesState: MutableState<List<AppEntry>>, loadedPackages: Set<String>, loadingInstalledApps: MutableState<Boolean>) {
    val nodes = withContext(Dispatchers.IO) { installedProxyApps(loadedPackages) }
    nodesState.value = nodes
    loadingInstalledApps.value = true
}
