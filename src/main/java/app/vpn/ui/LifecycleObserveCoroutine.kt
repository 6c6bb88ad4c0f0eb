/*
 * Inside a block passed to V_2.i with the activity's lifecycle registry, refreshes
 * MaintenanceCache every second until that scope is cancelled.
 */
package app.vpn.ui

import androidx.lifecycle.V_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.settings.MaintenanceCache
import com.welvarel.vpn.ui.HomeActivity

internal suspend fun lifecycleObserveCoroutine(activity: HomeActivity) {
    V_2.i(activity.lifecycleRegistry) {
        while (isActive) {
            MaintenanceCache.refresh()
            delay(1_000L)
        }
    }
}
