package app.vpn.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.tunnel.ServerCache
import kotlinx.coroutines.CancellationException

/**
 * The handoff screen's launch button: claims the APK handoff token and marks it handled, then
 * switches the device over the way the TV's accountSwitchWorker does (the VPN of the previous
 * account stopped, its subscription, profile and server cache dropped, the new subscription
 * registered) and hands over to onSignedIn.
 */
internal suspend fun LoginJob(
    account: SessionStore,
    onSignedIn: () -> Unit,
    claim: suspend () -> Unit,
    context: Context,
    token: String,
    registerSubscription: suspend () -> Unit,
    stopVpn: () -> Unit,
    onSkip: () -> Unit,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    busy.value = true
    error.value = null
    try {
        claim()
        // The token is spent once claimed, so the next start does not offer it again.
        account.markApkHandoffHandled(token)
        // The cleanup runs only after the claim succeeded, so a failed claim leaves the previous
        // account's data in place.
        runCatching { stopVpn() }
        PreferenceStore(context).setSubscription(null)
        account.setSubscriptionId(0L)
        account.clearProfileUuid()
        ServerCache.clearCache(context)
        try {
            registerSubscription()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Reached even if registration failed; Home's gate then finds no subscription.
        }
        onSignedIn()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (isDeadHandoff(e)) {
            // This token can never be claimed: it is marked handled, the reason is shown, and the
            // start goes on without it.
            account.markApkHandoffHandled(token)
            Toast.makeText(context, handoffErrorText(e), Toast.LENGTH_LONG).show()
            onSkip()
        } else {
            error.value = handoffErrorText(e)
        }
    } finally {
        busy.value = false
    }
}

/**
 * The handoff screen's first step and its retry: loads the preview of the account the token signs
 * in to.
 */
internal suspend fun loadHandoffPreview(
    load: suspend () -> Any?,
    preview: MutableState<Any?>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    busy.value = true
    error.value = null
    try {
        preview.value = load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = handoffErrorText(e)
    } finally {
        busy.value = false
    }
}

private fun isDeadHandoff(e: Exception): Boolean =
    e is ApiException && (e.detail == "handoff_old_account" || e.detail == "handoff_invalid" || e.code in setOf(400, 404, 410, 422))

/** The texts of SignInWithLinkTask, whose Handoff branch takes the same tokens. */
private fun handoffErrorText(e: Exception): String =
    when {
        e is ApiException && e.code == 429 -> "Слишком много попыток. Попробуйте через несколько минут."
        e is ApiException && e.detail == "handoff_old_account" ->
            "По этой ссылке войти не получится. Войдите почтой или через Telegram."
        e is ApiException && (e.detail == "handoff_invalid" || e.code in setOf(400, 404, 410, 422)) ->
            "Ссылка не подошла. Попросите прислать её заново."
        else -> "Не удалось войти. Проверьте интернет и повторите."
    }
