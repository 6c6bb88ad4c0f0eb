/*
 * Asks the activity's API to refresh its access role without forcing.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun StartServiceCoroutine(activity: HomeActivity) {
    val api = activity.api
    api.refreshAccessRole(force = false)
}
