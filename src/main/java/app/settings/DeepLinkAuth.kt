/*
 * Holds one shared deep-link login attempt: requestDeepLink fetches a token, publishes
 * WaitingState with the t.me link and launches a TelegramLoginPoller, which later moves stateFlow
 * on and clears cachedToken. The poller also reads tokenExpiresAt, and a repeat request may return
 * the pending link instead of starting over.
 */
package app.settings

import android.content.Context
import app.account.ApiClient
import com.welvarel.vpn.api.DeepLinkTokenResponse
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal object DeepLinkAuth {
    /**
     * SupervisorJob keeps one failed poller from cancelling the scope for later ones.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var pollJob: Job? = null
    var cachedToken: DeepLinkTokenResponse? = null
    var tokenExpiresAt: Long = 0L

    val stateFlow = MutableStateFlow<AuthState>(IdleState)

    /**
     * Success and failure go back to IdleState; waiting and provisioning are left as they
     * are.
     */
    @JvmStatic fun resetIfFailed() {
        if (stateFlow.value is AuthorizedState || stateFlow.value is FailedResult) {
            stateFlow.value = IdleState
        }
    }

    fun buildDeepLink(response: DeepLinkTokenResponse): String{
            val token = URLEncoder.encode(response.token, "UTF-8")
        return "https://t.me/${response.botUsername}?start=webauth_${token}"
    }

    suspend fun requestDeepLink(context: Context, client: ApiClient): String {
        val appContext = context.applicationContext
        // Reuse the pending link while its poller runs and at least 30 s remain
        cachedToken?.takeIf {
            // Example: a token expiring at 100 000 ms is reused only before 70 000 ms.
            pollJob?.isActive == true && System.currentTimeMillis() < tokenExpiresAt - 30_000L
        }?.let { return buildDeepLink(it) }
        pollJob?.cancel()
        val response = client.requestDeepLink()
        // Cancelled again in case another call started a poller while the request was suspended.
        pollJob?.cancel()
        cachedToken = response
        val now = System.currentTimeMillis()
        // expiresIn is multiplied by 1000, so 300 gives an expiry 300 000 ms after now.
        tokenExpiresAt= now+response.expiresIn*1000L
        stateFlow.value = WaitingState(buildDeepLink(response))
            pollJob = scope.launch {
        TelegramLoginPoller(client, response, appContext).run()
            }
        return buildDeepLink(response)
    }
}
