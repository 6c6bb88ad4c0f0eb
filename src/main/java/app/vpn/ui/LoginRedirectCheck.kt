/*
 * Runs only when a redirect is pending. It builds a SessionStore from the activity, then inside
 * the block given to V_2.i hands that store, the api and both state callbacks to
 * removedDeviceCheck.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.V_2
import app.account.ApiClient
import app.account2.SessionStore
import com.welvarel.vpn.ui.LoginActivity

internal suspend fun RemovedDeviceCheck(
    activity: LoginActivity,
    redirectPending: MutableState<Boolean>,
    api: ApiClient,
    onReady: () -> Unit,
    hasConnection: MutableState<Boolean>,
    ) {
    if (!redirectPending.value) return
    val sessionStore = SessionStore(activity)
    // Runs the redirect only while the activity's lifecycle allows it.
    V_2.i(activity.lifecycle) {
        removedDeviceCheck(sessionStore, api, onReady, hasConnection)
    }
}
