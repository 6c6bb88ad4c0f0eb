package widgetkit

import android.content.BroadcastReceiver
import android.content.Context
import app.vpn.ui2.VpnWidgetController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine block WelvarelWidgetReceiver launches under goAsync for a tick, a tunnel start or
// stop, or a server change: recomputes the widget state, redraws the widgets through pushState and
// then finishes the broadcast. Every action takes the same path, so action is not read; the last
// argument is the unused completion of the coroutine-block form.
class WidgetUpdateCoroutine(
    @Suppress("UNUSED_PARAMETER") action: String,
    private val context: Context,
    private val pending: BroadcastReceiver.PendingResult,
    private val isTick: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A tick redraws only when the quantized state changed; the other actions always
            // redraw. Widget errors are dropped, as in pushState itself.
            runCatching { VpnWidgetController.pushState(context, !isTick) }
        } finally {
            // The broadcast stays alive until here, whatever the update did.
            pending.finish()
        }
    }
}
