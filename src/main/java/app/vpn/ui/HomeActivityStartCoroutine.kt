/*
 * Suspends until the activity's awaitVpnPermission call returns.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

internal suspend fun homeActivityStartCoroutine(activity: HomeActivity) {
    activity.awaitVpnPermission()
}
