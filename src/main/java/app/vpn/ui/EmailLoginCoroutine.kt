/*
 * Signs in with the trimmed email and the untrimmed password. On success it moves state to
 * Provisioning and launches provisionDevice as a separate job, so this function returns without
 * waiting for it. API errors show a localized message, any other error shows a generic one, and
 * both reset state to Idle.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import kotlin.coroutines.cancellation.CancellationException
import com.welvarel.vpn.ui.LoginActivity
import kotlinx.coroutines.launch

/** Логин по email и паролю. */
internal suspend fun emailLogin(
    api: ApiClient,
    emailInput: MutableState<String>,
    passwordInput: MutableState<String>,
    scope: kotlinx.coroutines.CoroutineScope,
    state: MutableState<LoginState>,
    infoMessage: MutableState<String?>,
    hostActivity: LoginActivity,
    onAuthenticated: () -> Unit,
    errorMessage: MutableState<String?>,
) {
    try {
        api.loginWithEmail(emailInput.value.trim(), passwordInput.value)
        state.value = LoginState.Provisioning
        infoMessage.value = "Настраиваем устройство…"
        // From here provisionDevice updates state and messages, and its failures never reach the
        // catches below.
        scope.launch { provisionDevice(hostActivity, api, onAuthenticated, errorMessage, infoMessage, state) }
    } catch (e: ApiException) {
        errorMessage.value = localizeAuthError(
            "login",
            e,
            "Не удалось войти, попробуйте ещё раз",
        )
        state.value = LoginState.Idle
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine isn't reported as a connection failure.
        throw e
    } catch (e: Exception) {
        android.util.Log.w("Northwind", "email login failed", e)
        errorMessage.value = "Нет соединения с сервером"
        state.value = LoginState.Idle
    }
}
