package app.tv

import app.vpn.ui.ToastData
import kotlinx.coroutines.delay

/** Waits longer when the toast has an action, then calls [onDone]. */
suspend fun DelayedCallbackTask(
    config: ToastData,
    onDone: () -> Unit,
) {
    // In milliseconds: 7 s with an action, otherwise 4 s.
    delay(if (config.action != null) 7000L else 4000L)
    onDone()
}
