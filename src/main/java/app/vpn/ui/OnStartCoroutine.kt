/*
 * Forces a device sync tagged with the onStart reason.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun OnStartCoroutine(activity: HomeActivity) {
    activity.syncDevice(reason = "onStart", force = true)
}
