/*
 * Waits ten seconds, then asks the home activity to refresh.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.delay

suspend fun DelayedHomeRefresh(activity: HomeActivity) {
    delay(10_000)
    activity.refreshHome()
}
