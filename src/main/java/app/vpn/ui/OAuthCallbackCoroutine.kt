/*
 * Finishes an OAuth sign-in on a coroutine by reporting the provider's callback to the server
 * through a fresh session store and API client, then registering the subscription before calling
 * OAuthActivity.openHome. A failed registration does not stop navigation; its message is stored in
 * SubscriptionSync.cachedHwid instead. A failed callback becomes error text shown on the activity,
 * and cancellation is always rethrown.
 */
package app.vpn.ui

import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import app.account2.SessionStore
import app.cooldown.NetworkUtils
import app.settings.SubscriptionSync
import com.welvarel.vpn.ui.OAuthActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine block OAuthActivity launches for a checked redirect: the pending request, the code
// and the state the provider sent back; the last argument is the unused completion of the
// coroutine-block form.
internal class OAuthCallbackCoroutine(
    private val activity: OAuthActivity,
    private val provider: PendingOAuth,
    private val email: String,
    private val ticket: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val sessionStore = SessionStore(activity)
    val apiClient = ApiClient(sessionStore)
    try {
        apiClient.oauthCallback(provider.provider, email, ticket, sessionStore.getDeviceId())
        try {
            SubscriptionSync.registerSubscription(activity, apiClient)
        } catch (exc: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // handler below.
            throw exc
        } catch (registerErr: Exception) {
            val cooldown = registerErr as? ApiException
            // ApiException messages are kept as they are; other errors go through
            // describeNetworkStatus with a fallback text.
            val message = cooldown?.message ?: NetworkUtils.describeNetworkStatus(
                registerErr.message,
                "Не удалось настроить устройство"
            )
            // Blank messages are skipped so that they never overwrite an earlier cached value.
            if (!message.isBlank()) {
                SubscriptionSync.cachedHwid = message
            }
        }
        OAuthActivity.openHome(activity)
    } catch (exc: ApiException) {
        activity.showLoginError(NetworkUtils.describeNetworkStatus(exc.message, "Не удалось войти"))
    } catch (exc: CancellationException) {
        throw exc
    } catch (exc: Exception) {
        Log.w("VpnClient", "OAuth callback failed", exc)
        activity.showLoginError("Нет соединения с сервером")
    }
}
}
