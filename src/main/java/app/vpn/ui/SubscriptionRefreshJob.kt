/*
 * Refreshes the subscription and turns the outcome into a notice, clearing the loading flag
 * whatever happens.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity

suspend fun subscriptionRefreshJob(activity: HomeActivity) {
    try {
        // On success, adds the device when auto-add is on, then shows a 6-second non-error notice
        // if access is allowed.
        if (activity.refreshSubscription()) {
            if (activity.autoAddDevice.value) activity.addDevice(silent = false)
            // A null role passes this check, because null is not equal to true.
            if (activity.isAccessAllowed() &&
                activity.session.accessRole?.isCloseRole != true
            ) {
                activity.showNotice(
                    "Оплата пока не пришла. Если платили только что — подождите минуту",
                    error = false,
                    durationSeconds = 6,
                )
            }
        } else {
            // A null role also picks the second, non-close wording.
            val closed = activity.session.accessRole?.isCloseRole == true
            activity.showNotice(
                if (closed) {
                    "Не удалось обновить подписку. Проверьте интернет и повторите."
                } else {
                    "Не удалось проверить оплату: подписка не обновилась. Проверьте интернет и попробуйте ещё раз"
                },
                error = true,
                durationSeconds = 4,
            )
        }
    } finally {
        // Снимаем индикатор загрузки при любом исходе
        activity.subscriptionLoading.value = false
    }
}
