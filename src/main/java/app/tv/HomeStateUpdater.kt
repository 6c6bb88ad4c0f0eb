/*
 * Refreshes the maintenance cache and selected label, then sets resultState to whether access
 * exists or is still pending.
 */
package app.tv

import androidx.compose.runtime.MutableState
import app.settings.MaintenanceCache
import com.welvarel.vpn.ui.HomeActivity

suspend fun updateHomeState(activity: HomeActivity, resultState: MutableState<Boolean>) {
    MaintenanceCache.refresh()
    activity.updateSelectedLabel()
    val entitled = activity.hasAccess() ||
        activity.accessPending.value
    resultState.value = entitled
}
