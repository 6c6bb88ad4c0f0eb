package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import app.vpn.ui2.VpnWidgetController
import kotlinx.coroutines.delay

/**
 * Публикует состояние для [HomeActivity]; при appForeground повторяет
 * публикацию через 1,5 с.
 */
internal suspend fun ActivityRelaunchTask(
    activity: HomeActivity,
    appForeground: Boolean,
) {
    // This first push always runs, and always forced (force = true), whatever the argument.
    VpnWidgetController.pushState(activity, force = true)
    if (!appForeground) return
    // Only the foreground case repeats, after 1.5 s.
    delay(1500)
    // Сбой повторной публикации не критичен — глотаем.
    runCatching { VpnWidgetController.pushState(activity, force = true) }
}
