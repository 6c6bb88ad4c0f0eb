/*
 * Runs a ReceiverDelayAction with a 50-second cap. On timeout the action is cancelled and nothing
 * is reported.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

class ReceiverDelayLauncher(
    private val context: Context,
    private val action: String,
    private val detail: String,
    private val interval: Long,
) {
    suspend fun run() {
        withTimeoutOrNull(50_000L) {
            ReceiverDelayAction(context, action, detail, interval).run()
        }
    }
}
