/*
 * Shows a placeholder IP status, waits briefly, then looks up the current IP address off the main
 * thread for up to three attempts. It publishes the address, or a dash when no attempt returned
 * one.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun HomeStatusPoller(activity: HomeActivity) {
    activity.ipStatus.value = "…"
    delay(1_200L)
    var result: String? = null
    // Up to three attempts, waiting a little longer after each failure.
    for (attempt in 0 until 3) {
        result = withContext(Dispatchers.IO) { IpService.currentIpAddress() }
        if (result != null) break
        // Waits 900 ms, then 1800, then 2700.
        delay(900L * (attempt + 1))
    }
    val latestIp = result
    if (latestIp != null) {
        activity.ipStatus.value = latestIp
    } else {
        activity.ipStatus.value = "—"
    }
}
