/*
 * Registers the device's subscription through the API and then calls onProvisioned; on failure it
 * shows an error, clears the result and puts the login state back to idle.
 */
package app.vpn.ui

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.LoginActivity
import app.account.ApiClient
import app.account.ApiException
import app.settings.SubscriptionSync
import app.cooldown.NetworkUtils

/** Предоставляем устройство на сервере: регистрируем подписку */
internal suspend fun provisionDevice(activity: LoginActivity, api: ApiClient, onProvisioned: () -> Unit, errorMessage: MutableState<String?>, result: MutableState<String?>, state: MutableState<LoginState>) {
    try {
        SubscriptionSync.registerSubscription(activity, api)
        onProvisioned()
    } catch (e: ApiException) {
        // API failures get the connection fallback text, while other exceptions are logged and get
        // the setup-failure text.
        errorMessage.value = NetworkUtils.describeNetworkStatus(
            e.message, "Нет соединения с сервером"
        )
        result.value = null
        state.value = LoginState.Idle
        return
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops, rather than being reported as a
        // provisioning error.
        throw e
    } catch (e: Exception) {
        Log.w("VpnApp", "provision failed", e)
        errorMessage.value = NetworkUtils.describeNetworkStatus(
            e.message, "Не удалось настроить устройство"
        )
        result.value = null
        state.value = LoginState.Idle
        return
    }
}
