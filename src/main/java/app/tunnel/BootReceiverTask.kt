package app.tunnel

import android.content.BroadcastReceiver
import android.content.Context
import app.vpn.ui2.VpnWidgetController

/** Keeps a pending broadcast alive until the widget state push finishes; push failures are ignored. */
class BootReceiverTask(
    private val result: BroadcastReceiver.PendingResult,
    private val context: Context,
) {
    suspend fun run() {
        try {
            runCatching { VpnWidgetController.pushState(context, true) }
        } finally {
            // Placed in finally so the pending broadcast is released even if the coroutine is
            // cancelled.
            result.finish()
        }
    }
}
