/*
 * Polls the server for confirmation of a deep-link login and drives DeepLinkAuth.stateFlow through
 * ProvisioningState to AuthorizedState, or to FailedResult on expiry or error. The loop stops at
 * the expiry shared in DeepLinkAuth.tokenExpiresAt. On every ending except cancellation,
 * cachedToken is cleared so the next request fetches a fresh link.
 */
package app.settings

import android.content.Context
import android.util.Log
import app.account.ApiClient
import app.account.ApiException
import com.welvarel.vpn.api.AuthResponse
import com.welvarel.vpn.api.DeepLinkTokenResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class TelegramLoginPoller(
    private val client: ApiClient,
    private val response: DeepLinkTokenResponse,
    private val context: Context
) {
    suspend fun run() {
        try {
            var session: AuthResponse? = null
            // Poll every 2 s until the login is confirmed or the token expires
            while (session == null && System.currentTimeMillis() < DeepLinkAuth.tokenExpiresAt) {
                // The delay comes first, so the first poll happens 2 s after launch; a 300 s token
                // allows at most about 150 polls.
                delay(2_000)
                session = try {
                    client.pollDeepLink(response.token)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiException) {
                    // ApiException ends polling and reaches the outer handler; other errors, such
                    // as network faults, yield null and another try.
                    throw e
                } catch (e: Exception) {
                    Log.d("ShieldVpn", "poll retry after ${e.javaClass.simpleName}: ${e.message}")
                    null
                }
            }
            if (session == null) {
                DeepLinkAuth.cachedToken = null
                DeepLinkAuth.stateFlow.value = FailedResult("Время входа истекло, попробуйте ещё раз")
                return
            }
            Log.i("ShieldVpn", "deeplink confirmed, provisioning device")
            val flow = DeepLinkAuth.stateFlow
            flow.value = ProvisioningState
            // Device registration runs before AuthorizedState is set, so a failure here reports
            // FailedResult instead.
            SubscriptionSync.registerSubscription(context, client)
            DeepLinkAuth.cachedToken = null
            flow.value = AuthorizedState
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            Log.w("ShieldVpn", "telegram login failed: HTTP ${e.code}: ${e.message}")
            DeepLinkAuth.cachedToken = null
            DeepLinkAuth.stateFlow.value = FailedResult(e.message.localizeErrorMessage(e.code))
        } catch (e: Exception) {
            Log.w("ShieldVpn", "telegram login failed", e)
            DeepLinkAuth.cachedToken = null
            DeepLinkAuth.stateFlow.value = FailedResult("Нет соединения с сервером")
        }
    }
}
