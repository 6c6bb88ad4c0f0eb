/*
 * Asks the API to send a code to the trimmed input. On success it marks the code as sent, sets the
 * cooldown to 60 and shows the address. Every path that returns ends with state Idle, with a
 * localized message for API errors and a generic one otherwise.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import kotlin.coroutines.cancellation.CancellationException

/** Запрашивает код подтверждения на введённый адрес. */
internal suspend fun sendCode(
    api: ApiClient,
    phoneInput: MutableState<String>,
    codeSent: MutableState<Boolean>,
    cooldown: MutableState<Int>,
    infoMessage: MutableState<String?>,
    state: MutableState<LoginState>,
    errorMessage: MutableState<String?>,
) {
    try {
        api.requestEmailCode(phoneInput.value.trim())
        codeSent.value = true
        cooldown.value = 60
        infoMessage.value = "Код отправлен на ${phoneInput.value.trim()}"
        state.value = LoginState.Idle
    } catch (e: ApiException) {
        errorMessage.value = localizeAuthError(
            "code_request",
            e,
            "Не удалось отправить код, попробуйте ещё раз",
        )
        state.value = LoginState.Idle
    } catch (e: CancellationException) {
        // This catch must come before the generic Exception catch, which would otherwise swallow
        // cancellation.
        throw e
    } catch (e: Exception) {
        android.util.Log.w("Northwind", "request code failed", e)
        errorMessage.value = "Нет соединения с сервером"
        state.value = LoginState.Idle
    }
}
