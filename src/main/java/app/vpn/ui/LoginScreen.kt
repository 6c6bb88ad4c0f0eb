package app.vpn.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.cooldown.NetworkUtils

// LoginScreenKt: the helpers of the login screen that its forms and callbacks call. Not yet here:
// the LoginScreen composable and its parts (GradientButton, StyledTextField, Caption, ...), the
// submit and consent callbacks, pressSpring.

/**
 * The text an auth form shows for a failed request: the server's own message (ApiClient puts the
 * detail, or the text for the error code, there), with routing codes shown as no connection; the
 * fallback when the server said nothing readable ("HTTP <status>").
 */
internal fun localizeAuthError(operation: String, error: ApiException, fallback: String): String {
    Log.d("VpnClient", "$operation failed: ${error.code} ${error.detail}")
    val message = error.message
    if (message == null || message.isBlank() || message.startsWith("HTTP ")) return fallback
    return NetworkUtils.describeNetworkStatus(message, fallback)
}

// Setters and getters of the screen's delegated states, under the names the callbacks use.
fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readInt(state: MutableState<Int>): Int = state.value
