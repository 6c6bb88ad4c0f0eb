/*
 * Registers an account by email and drives Compose login-screen state from the outcome. On success
 * it shows a confirmation message, clears the password, code and referral fields, and switches the
 * screen to Login mode. On failure it sets errorText: a message containing "already" gets a fixed
 * text, and anything else goes through localizeAuthError. Cancellation is rethrown.
 */
package app.vpn.ui

import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun registerAction(
        email: String,
        authRepo: ApiClient,
        password: androidx.compose.runtime.MutableState<String>,
        refCode: androidx.compose.runtime.MutableState<String>,
        message: androidx.compose.runtime.MutableState<String?>,
        code: androidx.compose.runtime.MutableState<String>,
        mode: androidx.compose.runtime.MutableState<AuthMode>,
        loginState: androidx.compose.runtime.MutableState<LoginState>,
        errorText: androidx.compose.runtime.MutableState<String?>,
) {
    try {
        // Blank input becomes null, so "  " sends no referral, while " AB1 " sends "AB1".
        val ref = refCode.value.trim().ifBlank { null }
        // If this throws, none of the fields below change, so the entered password survives a
        // failed attempt.
        authRepo.registerByEmail(email, password.value, ref)
        message.value = "Письмо для подтверждения отправлено на $email. Перейдите по ссылке из письма и войдите."
        password.value = ""
        code.value = ""
        refCode.value = ""
        mode.value = AuthMode.Login
        loginState.value = LoginState.Idle
    } catch (e: ApiException) {
        val msg = e.message
        // The match ignores case, so "Already registered" takes the fixed text; a null message
        // falls through to localizeAuthError.
        val text = if (msg?.contains("already", ignoreCase = true) == true) {
            "Эта почта уже зарегистрирована"
        } else {
            localizeAuthError("register", e, "Не удалось создать аккаунт, попробуйте ещё раз")
        }
        errorText.value = text
        loginState.value = LoginState.Idle
    } catch (e: CancellationException) {
        // Rethrowing keeps the generic Exception branch from turning cancellation into a
        // no-connection error.
        throw e
    } catch (e: Exception) {
        // Any other non-API failure is logged and shown as no connection. Every handled path returns
        // loginState to Idle.
        Log.w("VpnClient", "register failed", e)
        errorText.value = "Нет соединения с сервером"
        loginState.value = LoginState.Idle
    }
}
