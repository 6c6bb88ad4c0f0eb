/*
 * Hands the login screen's states, activity and API client to DevicePollingJob inside
 * repeatOnLifecycle, whose block is restarted on each move to RESUMED and cancelled on leaving it.
 * Without a login or key pair the function returns at once; otherwise it suspends until the
 * lifecycle is destroyed.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.account.ApiClient
import com.welvarel.vpn.api.DeviceProbeResponse
import com.welvarel.vpn.ui.LoginActivity

suspend fun loginFlowTask(
    loggedIn: MutableState<Boolean>,
    hasKeyPair: MutableState<Boolean>,
    checkState: MutableState<Boolean>,
    messageState: MutableState<Int>,
    screenState: MutableState<DeviceProbeResponse?>,
    activity: LoginActivity,
    api: ApiClient,
) {
    // шаг входа запускается, только если уже есть вход или ключи, и пока экран в RESUMED
    if (loggedIn.value || hasKeyPair.value) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DevicePollingJob(checkState, loggedIn, messageState, screenState, hasKeyPair, activity, api)
        }
    }
}
