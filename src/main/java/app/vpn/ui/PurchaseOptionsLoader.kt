package app.vpn.ui

import android.util.Log
import app.settings.PurchaseOffersParser
import com.welvarel.vpn.api.SubscriptionInfo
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
        api.refreshAccessRole(false)
        // A null role skips the offer request. The inner check repeats the guard on a fresh read.
        if (session.accessRole != null) {
            val role = session.accessRole
            if (role == null || !role.isCloseRole()) {
                val subscription = subscriptionState.value as SubscriptionInfo?
                // Non-positive subscription ids are sent as null.
                val subscriptionId = session.subscriptionId.takeIf { it > 0L }
                val json = api.requestOffers(subscriptionId)
                purchaseOptions.l(PurchaseOffersParser.parse(json, subscription?.tariffId))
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
