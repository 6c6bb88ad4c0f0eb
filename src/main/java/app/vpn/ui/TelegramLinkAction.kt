package app.vpn.ui

import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import app.errors.AuthErrors
import app.settings.DeepLinkAuth
import com.welvarel.vpn.ui.LoginActivity

private suspend fun telegramLinkAction(
        activity: LoginActivity,
        authRepo: ApiClient,
        onTelegramDeepLink: (String) -> Unit,
        telegramState: androidx.compose.runtime.MutableState<LoginState>,
        error: androidx.compose.runtime.MutableState<String?>,
        telegramCode: androidx.compose.runtime.MutableState<String?>,
) {
    try {
        // Request the Telegram deep link.
        val link = DeepLinkAuth.requestLink(activity, authRepo)
        // The link reaches the callback before the state changes.
        onTelegramDeepLink(link)
        // Leave the waiting state once a link is available.
        if (telegramState.value == LoginState.TelegramWaiting) {
            telegramState.value = LoginState.Idle
        }
    } catch (e: ApiException) {
        // Both failure paths clear telegramCode and return to Idle. Non-API errors are logged and
        // shown as no connection.
        error.value = AuthErrors.describe(e.message, e.code)
        telegramCode.value = null
        telegramState.value = LoginState.Idle
    } catch (e: Exception) {
        Log.w("VpnClient", "telegram deeplink request failed", e)
        error.value = "Нет соединения с сервером"
        telegramCode.value = null
        telegramState.value = LoginState.Idle
    }
}
