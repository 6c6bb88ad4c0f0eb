/*
 * Refreshes MaintenanceCache right away, then once per second, until the receiving scope stops
 * being active.
 */
package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.settings.MaintenanceCache

internal suspend fun CoroutineScope.pollingLoop() {
    while (isActive) {
        MaintenanceCache.refresh()
        delay(1_000L)
    }
}
