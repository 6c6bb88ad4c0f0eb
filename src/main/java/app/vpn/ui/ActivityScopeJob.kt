/*
 * Refreshes the activity's subscription, discarding any thrown exception and the result.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun activityScopeJob(activity: HomeActivity) {
    runCatching { activity.refreshSubscription() }
}
