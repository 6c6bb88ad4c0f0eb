/*
 * Loads app entries on the IO dispatcher, indexes them by package name in the activity's map, then
 * publishes the list.
 */
package app.tv

import app.vpn.ui.AppEntry
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVpnListJob(
    private val activity: HomeActivity,
    private val items: androidx.compose.runtime.MutableState<List<AppEntry>>,
) {
    suspend operator fun CoroutineScope.invoke() {
        @Suppress("UNCHECKED_CAST")
        val loaded = withContext(Dispatchers.IO, LoadInstalledAppsTask(activity, null) as suspend CoroutineScope.() -> List<AppEntry>)
        // A repeated packageName overwrites the earlier map entry, while items keeps both.
        loaded.forEach { activity.appsByPackage[it.packageName] = it }
        items.value = loaded
    }
}
