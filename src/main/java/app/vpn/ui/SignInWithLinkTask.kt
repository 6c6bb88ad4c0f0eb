/*
 * Signs in from an already parsed link, wipes the previous account's saved selection, subscription
 * and server cache, then loads the home state. The caller supplies the enrollment and loading
 * steps as lambdas, and the function reports progress through linkInput, linkError and linkBusy.
 * Cancellation is always rethrown. Any other failure becomes a user-facing message in linkError.
 * linkBusy is cleared on every exit, including the early returns.
 */
package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.ApiException
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.settings.ApkKey
import app.settings.DeepLinkParser
import app.settings.Handoff
import app.settings.LinkToken
import app.settings.ParseResult
import app.tunnel.ServerCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SignInWithLinkTask(
    account: SessionStore,
    force: Boolean,
    parsed: ParseResult,
    saveLinkToken: suspend (packedUuid: String, token: String) -> Unit,
    parseAndEnroll: suspend (token: String) -> Unit,
    enrollApk: suspend (token: String) -> Unit,
    resetVpnSelection: () -> Unit,
    context: Context,
    loadHomeState: suspend () -> Unit,
    onSignedIn: () -> Unit,
    linkInput: MutableState<String>,
    linkError: MutableState<String?>,
    linkBusy: MutableState<Boolean>,
) {
    try {
        // When already signed in and not forced, the function returns without enrolling, but the
        // finally block still clears linkBusy.
        if (account.hasTokens() && !force) return
        when (parsed) {
            is LinkToken -> {
                // For a LinkToken, a fresh pairing code is saved together with the token, and
                // enrollment then uses that code rather than the token.
                val uuid = DeepLinkParser.generatePairingCode()
                saveLinkToken(uuid, parsed.token)
                parseAndEnroll(uuid)
            }
            is ApkKey -> enrollApk(parsed.token)
            is Handoff -> parseAndEnroll(parsed.code)
            else -> return
        }
        // Вход выполнен — сбрасываем данные прежнего аккаунта.
        resetVpnSelection()
        // This cleanup runs only after enrollment succeeds, so a failed sign-in leaves the
        // previous account's data untouched.
        PreferenceStore(context).setSubscription(null)
        account.setSubscriptionId(0L)
        account.clearProfileUuid()
        ServerCache.clearCache(context)
        linkInput.value = ""
        try {
            loadHomeState()
        } catch (e: CancellationException) {
            throw e // структурированная отмена
        } catch (e: Exception) {
            // Первая подгрузка не критична — ошибку игнорируем.
        }
        // onSignedIn still runs when loadHomeState has failed.
        onSignedIn()
    } catch (e: CancellationException) {
        // Отмена — не ошибка входа, пробрасываем дальше.
        throw e
    } catch (e: Exception) {
        linkError.value =
            when {
                // 429 — лимит запросов.
                e is ApiException && e.code == 429 -> "Слишком много попыток. Попробуйте через несколько минут."
                e is ApiException && e.detail == "handoff_old_account" ->
                    "По этой ссылке войти не получится. Войдите почтой или через Telegram."
                // The branch order matters. A 400 with detail handoff_old_account gets the
                // old-account message, because that check comes first.
                e is ApiException && (e.detail == "handoff_invalid" || e.code in setOf(400, 404, 410, 422)) ->
                    "Ссылка не подошла. Попросите прислать её заново."
                else -> "Не удалось войти. Проверьте интернет и повторите."
            }
    } finally {
        // Сбрасываем busy при любом исходе.
        linkBusy.value = false
    }
}
