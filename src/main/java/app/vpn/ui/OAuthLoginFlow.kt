package app.vpn.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import com.welvarel.vpn.ui.LoginActivity
import com.welvarel.vpn.ui.OAuthActivity
import java.util.concurrent.CancellationException

internal class OAuthLoginFlow(
    private val authService: ApiClient,
    private val provider: String,
    private val activity: LoginActivity,
    private val stageState: MutableState<LoginState>,
    private val urlState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun start() {
        try {
            val response = authService.fetchOAuthAuthorization(provider)
            // The URL is checked before any state is saved; a failed check throws and is handled
            // by the generic branch.
            check(OAuthActivity.isAllowedRedirect(response.authorizeUrl)) {
                "Сервер вернул небезопасную ссылку входа"
            }
            // Pending state is saved before the browser opens, so it exists when the redirect
            // returns.
            check(OAuthActivity.savePending(activity, provider, response.state)) {
                "Не удалось сохранить состояние входа"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.authorizeUrl))
            activity.startActivity(intent)
            // The login finishes later in the browser; this screen only returns to Idle with a
            // hint.
            stageState.value = LoginState.Idle
            urlState.value = null
            statusState.value = "Завершите вход в браузере"
        } catch (error: ApiException) {
            // Drop the saved pending state so a failed start leaves none behind.
            OAuthActivity.clearPending(activity)
            errorState.value = describeNetworkStatus(error.message, "Нет соединения с сервером")
            statusState.value = null
            urlState.value = null
            stageState.value = LoginState.Idle
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            OAuthActivity.clearPending(activity)
            Log.w("VpnApp", "OAuth start failed", error)
            errorState.value = if (error is ActivityNotFoundException) {
                "Не найден браузер для входа"
            } else {
                describeNetworkStatus(error.message, "Нет соединения с сервером")
            }
            statusState.value = null
            urlState.value = null
            stageState.value = LoginState.Idle
        }
    }
}
