package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

/**
 * Runs after the cabinet WebView handed over new tokens: reloads the account (subscription,
 * devices, access role) under the adopted session.
 */
suspend fun CabinetSessionSyncTask(activity: HomeActivity) {
    activity.refreshSubscription()
}
