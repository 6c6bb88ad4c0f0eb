/*
 * Copies the bootstrap device list into desktopDevices; any failure keeps the previous list.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

internal suspend fun DesktopDevicesLoader(activity: HomeActivity) {
    runCatching {
        activity.desktopDevices.value = activity.getApi().fetchBootstrap().devices
    }
}
