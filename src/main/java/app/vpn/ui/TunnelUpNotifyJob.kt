package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun tunnelUpNotifyJob(activity: HomeActivity) {
    // Errors from syncDevice are not caught here and reach the caller.
    activity.syncDevice("onTunnelUp", true)
}
