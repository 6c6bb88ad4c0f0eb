/*
 * Waits 10 seconds before each check, so the first fetch happens 10 seconds in. After the loop
 * ends, whether by deadline or by break, nextUpdateCheckAt is reset to 0.
 */
package app.vpn.ui

import androidx.lifecycle.lifecycleScope
import com.welvarel.vpn.api.SubscriptionInfo
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Пока жив lifecycleScope и не наступил nextUpdateCheckAt, каждые 10 с запрашивает ответ
 * сервера; при активированной подписке или свободном слоте устройства обновляет данные.
 */
internal suspend fun statusPolling(act: HomeActivity) {
        while (act.lifecycleScope.isActive && System.currentTimeMillis() < act.nextUpdateCheckAt) {
            delay(10_000L)
            // A disabled check still uses up the interval and keeps the loop running.
            if (!act.updateCheckEnabled.value) continue
            // Без доступа опрос прекращается
            if (!act.isAccessAllowed()) break
            val resp = runCatching { act.api.fetchBootstrap() }.getOrNull() ?: continue
            // Counts only if payment is awaited or the cached subscription is known inactive; a
            // null subscription gives false.
            val quotaGrew = act.awaitingPayment.value || (act.subscription.value as SubscriptionInfo?)?.isActive == false
            val quota = quotaGrew && resp.subscription?.isActive == true
            // A slot is free when the limit is positive and total is below it, for example 2 of 3.
            val device = act.pendingDeviceAdd.value && resp.devices.limit > 0 && resp.devices.total < resp.devices.limit
            if (quota || device) {
                try { act.refreshSubscription() } catch (_: Throwable) { }
                if (act.pendingDeviceAdd.value) HomeActivity.addDevice(act, true)
            }
        }
        act.nextUpdateCheckAt = 0L
}
