package app.vpn.ui

import android.util.Log
import app.settings.PurchaseOffersParser
import com.welvarel.vpn.ui.HomeActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Подгружает опции покупки для пользователя без полного доступа.
 * Ошибки (кроме отмены) только пишутся в лог; флаг загрузки сбрасывается всегда.
 */
suspend fun HomeActivity.purchaseOptionsLoader() {
    try {
        api.fetchPurchaseOptions(false)
        // A null role skips the offer request. The inner check repeats the guard on a fresh read.
        if (account.accessRole != null) {
            val role = account.accessRole
            if (role == null || !role.hasFullAccess()) {
                val subscription = subscriptionState.value
                // Non-positive tariff ids are sent as null.
                val tariffId = account.selectedTariffId.takeIf { it > 0L }
                val json = api.requestOffers(tariffId)
                purchaseOptions.l(PurchaseOffersParser.parse(json, subscription?.currentTariffId))
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of being swallowed by the
        // catch below.
        throw e
    } catch (e: Exception) {
        Log.w("Tunnelwise", "purchase options failed", e)
    } finally {
        purchaseOptionsLoading = false
    }
}

// The coroutine block CheckTrialCoroutine launches to load the purchase options; the last argument
// is the unused completion of the coroutine-block form.
class PurchaseOptionsLoader(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.purchaseOptionsLoader()
}
