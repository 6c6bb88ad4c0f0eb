/*
 * Polls, while the status stays Waiting, for the account to confirm the TV login. On success it
 * clears the current connection and stored subscription data, registers again and calls back.
 * Progress and hints go to the shared UI states.
 */
package app.tv

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account.ApiException
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.settings.SubscriptionSync
import app.tunnel.ProxyController
import app.tunnel.ServerCache
import app.ui.home.SubscriptionChecks
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun accountSwitchWorker(
    api: ApiClient,
    context: Context,
    session: SessionStore,
    callback: () -> Unit,
    countdown: MutableIntState,
    statusState: MutableState<LoadPhase>,
    flagState: MutableState<Boolean>,
    loginState: MutableState<Any?>,
    messageState: MutableState<String?>,
) {
    // Starts true while a countdown is running, so the first pass skips the 2.5 s wait and goes
    // straight to a subscription check.
    var changed = countdown.intValue > 0
    var lastCheck = 0L
    while (true) {
        if (statusState.value != LoadPhase.Waiting) break
        if (!changed) delay(2500)
        val readyNow = SystemClock.elapsedRealtime()
        val canCheck = run {
            if (!changed && !flagState.value) {
                try {
                    // Its Boolean result decides whether to check. A non-String login value throws
                    // inside the try and counts as not ready.
                    api.markHandoffReady(loginState.value as String)
                } catch (e: ApiException) {
                    // Unsupported endpoint: switch to periodic checks instead
                    if (e.code == 404 || e.code == 405) flagState.value = true
                    false
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    false
                }
            } else {
                // Periodic mode: with lastCheck 100000 and now 140000, 40000 ≤ 45000, so there is
                // no check. A forced pass always checks.
                if (!changed && readyNow - lastCheck <= 45000L) false else true
            }
        }
        if (!canCheck) {
            changed = false
            continue
        }
        when (SubscriptionChecks.checkSubscription(api, loginState)) {
            LoginResult.NotYet -> {
                // The hint, like the network error below, is only set on a forced pass. Routine
                // polls leave the message as it is.
                if (changed) {
                    messageState.value = "Пока не видим подтверждения. Нажмите в кабинете «Войти на телевизоре»."
                }
            }
            LoginResult.Ok -> {
                statusState.value = LoadPhase.Entering
                messageState.value = null
                runCatching { ProxyController.disconnect(context, "account_switch") }
                PreferenceStore(context).setSubscription(null)
                session.setSubscriptionId(0L)
                session.clearProfileUuid()
                ServerCache.clearCache(context)
                try {
                    // Registration errors are swallowed so the flow still reaches Done.
                    // Cancellation is rethrown to stop the coroutine.
                    SubscriptionSync.syncHandler.registerSubscription(context, api)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }
                statusState.value = LoadPhase.Done
                // Holds the Done phase for 1.7 s before the callback. The next pass then breaks
                // out because the status is no longer Waiting.
                delay(1700)
                callback()
            }
            LoginResult.OldAccount -> {
                messageState.value = "Вход по коду для этого аккаунта закрыт. Напишите в поддержку из кабинета."
            }
            LoginResult.Busy -> {
                messageState.value = "Слишком много попыток. Подождите пару минут."
            }
            LoginResult.Network -> {
                if (changed) {
                    messageState.value = "Нет связи с сервером. Проверьте интернет на телевизоре."
                }
            }
        }
        // A pass that reached a check clears the forced flag and restarts the 45 s window from
        // this pass's timestamp.
        changed = false
        lastCheck = readyNow
    }
}
