/*
 * Refreshes the subscription and shows a success or error notice depending on the Boolean result.
 * subscriptionLoading is reset in finally, so it is cleared even if the refresh throws.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun updateSubscriptionJob(activity: HomeActivity) {
    try {
        val ok = activity.refreshSubscription()
        if (ok) {
            HomeActivity.showNotice(activity,
                "Подписка обновлена",
            )
        } else {
            HomeActivity.showNotice(activity,
                "Не удалось обновить подписку. Проверьте интернет и попробуйте ещё раз",
                error = true,
            )
        }
    } finally {
        activity.subscriptionLoading.value = false
    }
}
