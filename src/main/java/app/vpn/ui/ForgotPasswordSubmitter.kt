/*
 * Sends a password-reset request for the trimmed email in emailState and writes the outcome into
 * the form's message or error state. The class is itself a suspend block taking a scope, so
 * invoking it just runs submit. The secondary constructor ignores its completion argument.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ForgotPasswordSubmitter(
    private val authService: ApiClient,
    private val emailState: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    // The form PasswordRecoveryAction builds: the block is launched on the screen's scope, the
    // last argument is the unused completion of the coroutine-block form.
    constructor(
        authService: ApiClient,
        emailState: MutableState<String>,
        messageState: MutableState<String?>,
        errorState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(authService, emailState, messageState, errorState)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        try {
            authService.requestPasswordReset(emailState.value.trim())
            messageState.value = "Письмо для сброса пароля отправлено на ${emailState.value.trim()}"
        } catch (error: ApiException) {
            // Server-side failures get a localized text keyed by "forgot", with a generic retry
            // message as the fallback.
            errorState.value = localizeAuthError(
                "forgot",
                error,
                "Не удалось отправить письмо, попробуйте ещё раз"
            )
        } catch (error: CancellationException) {
            // Rethrown ahead of the generic catch; otherwise cancelling the scope would be shown
            // as a connection error.
            throw error
        } catch (error: Exception) {
            // Any other failure, such as a network exception, is reported as no connection to the
            // server.
            errorState.value = "Нет соединения с сервером"
        }
    }
}
