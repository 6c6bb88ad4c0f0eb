/*
 * Starts a browser sign-in with an external provider. start asks the server for an authorization
 * URL and state and requires the URL to pass the redirect check. It then saves the provider and
 * state as pending, opens the URL in a browser and sets a status asking the user to finish there.
 * Any failure clears the pending state and sets an error message. On both paths the stage ends as
 * Idle and the URL as null. invoke just runs start.
 */
package app.vpn.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import com.welvarel.vpn.ui.LoginActivity
import app.cooldown.NetworkUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class OAuthLoginFlow(
    private val authService: ApiClient,
    private val provider: String,
    private val activity: LoginActivity,
    private val stageState: MutableState<LoginState>,
    private val urlState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    // The form OAuthLoginAction builds: the block is launched on the screen's scope, the last
    // argument is the unused completion of the coroutine-block form.
    constructor(
        authService: ApiClient,
        provider: String,
        activity: LoginActivity,
        stageState: MutableState<LoginState>,
        urlState: MutableState<String?>,
        statusState: MutableState<String?>,
        errorState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(authService, provider, activity, stageState, urlState, statusState, errorState)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        try {
            val response = authService.fetchOAuthAuthorization(provider)
            // check throws IllegalStateException carrying this message, and the generic catch
            // below passes that message on as the error text.
            check(OAuthPendingKt.isAllowedRedirect(response.authorizeUrl)) {
                "Сервер вернул небезопасную ссылку входа"
            }
            // Saved before the browser is launched, so if saving fails nothing is launched.
            check(OAuthPendingKt.savePending(activity, provider, response.state)) {
                "Не удалось сохранить состояние входа"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.authorizeUrl))
            activity.startActivity(intent)
            stageState.value = LoginState.Idle
            urlState.value = null
            statusState.value = "Завершите вход в браузере"
        } catch (error: ApiException) {
            OAuthPendingKt.clearPending(activity)
            errorState.value = NetworkUtils.describeNetworkStatus(error.message, "Нет соединения с сервером")
            statusState.value = null
            urlState.value = null
            stageState.value = LoginState.Idle
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a login error.
            throw error
        } catch (error: Exception) {
            // Also reached when startActivity fails after the pending state was already saved,
            // which is why it is cleared here too.
            OAuthPendingKt.clearPending(activity)
            Log.w("VpnApp", "OAuth start failed", error)
            errorState.value = if (error is ActivityNotFoundException) {
                "Не найден браузер для входа"
            } else {
                NetworkUtils.describeNetworkStatus(error.message, "Нет соединения с сервером")
            }
            statusState.value = null
            urlState.value = null
            stageState.value = LoginState.Idle
        }
    }
}
