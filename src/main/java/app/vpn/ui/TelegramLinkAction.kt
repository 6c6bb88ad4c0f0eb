package app.vpn.ui

import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import app.errors.AuthErrors
import app.settings.DeepLinkAuth
import com.welvarel.vpn.ui.LoginActivity

// The coroutine block LoginAction launches for the Telegram button; the last argument is the unused
// completion of the coroutine-block form.
internal class TelegramLinkAction(
        private val activity: LoginActivity,
        private val authRepo: ApiClient,
        private val onTelegramDeepLink: (String) -> Unit,
        private val telegramState: androidx.compose.runtime.MutableState<LoginState>,
        private val error: androidx.compose.runtime.MutableState<String?>,
        private val telegramCode: androidx.compose.runtime.MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    try {
        // Request the Telegram deep link.
        val link = DeepLinkAuth.requestDeepLink(activity, authRepo)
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
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("VpnClient", "telegram deeplink request failed", e)
        error.value = "Нет соединения с сервером"
        telegramCode.value = null
        telegramState.value = LoginState.Idle
    }
}
}
