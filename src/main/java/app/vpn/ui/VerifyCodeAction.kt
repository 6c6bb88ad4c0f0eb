/*
 * Verifies an emailed code, then starts device provisioning. If verification fails, the function
 * sets errorText, returns deviceState to Idle and returns early. Otherwise it marks the state
 * Provisioning, sets a status line and launches provisionDevice in the given scope. It hands
 * provisionDevice the same errorText, status and deviceState, and does not wait for it to finish.
 */
package app.vpn.ui

import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import kotlin.coroutines.cancellation.CancellationException
import com.welvarel.vpn.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun verifyCodeAction(
        authRepo: ApiClient,
        email: androidx.compose.runtime.MutableState<String>,
        code: androidx.compose.runtime.MutableState<String>,
        scope: CoroutineScope,
        deviceState: androidx.compose.runtime.MutableState<LoginState>,
        status: androidx.compose.runtime.MutableState<String?>,
        activity: LoginActivity,
        onDeviceReady: () -> Unit,
        errorText: androidx.compose.runtime.MutableState<String?>,
) {
    try {
        authRepo.verifyEmailCode(email.value.trim(), code.value.trim())
    } catch (e: ApiException) {
        val text = localizeAuthError("code_verify", e, "Не удалось войти, попробуйте ещё раз")
        errorText.value = text
        deviceState.value = LoginState.Idle
        // Returning here keeps provisioning from starting after a rejected code.
        return
    } catch (e: CancellationException) {
        // Cancellation propagates instead of being shown as a no-connection error.
        throw e
    } catch (e: Exception) {
        Log.w("VpnClient", "verify code failed", e)
        errorText.value = "Нет соединения с сервером"
        deviceState.value = LoginState.Idle
        return
    }
    try {
        // Set before the launch so the UI switches to Provisioning at once; from here on,
        // provisionDevice is what updates deviceState.
        deviceState.value = LoginState.Provisioning
        status.value = "Настраиваем устройство…"
        scope.launch { provisionDevice(activity, authRepo, onDeviceReady, errorText, status, deviceState) }
    } catch (e: ApiException) {
        val text = localizeAuthError("code_verify", e, "Не удалось войти, попробуйте ещё раз")
        errorText.value = text
        deviceState.value = LoginState.Idle
    } catch (e: Exception) {
        Log.w("VpnClient", "verify code failed", e)
        errorText.value = "Нет соединения с сервером"
        deviceState.value = LoginState.Idle
    }
}
