/*
 * Refreshes the activity's subscription and discards any exception the refresh throws.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope

suspend fun SafeCallCoroutine(
    scope: CoroutineScope,
    activity: HomeActivity,
) {
    runCatching {
        activity.refreshSubscription()
    }
}
