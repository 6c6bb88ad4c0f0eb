/*
 * Forces a widget state push, ignoring any exception it throws.
 */
package app.vpn.ui

import app.vpn.ui2.VpnWidgetController
import com.welvarel.vpn.ui.HomeActivity

suspend fun serviceStartJob(activity: HomeActivity) {
    runCatching { VpnWidgetController.pushState(activity, force = true) }
}
