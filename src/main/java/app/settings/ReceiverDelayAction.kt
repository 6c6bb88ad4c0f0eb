/*
 * Forwards one action to AccountWorkReceiver's companion handleAction as a plain suspend call.
 */
package app.settings

import android.content.Context
import com.welvarel.vpn.AccountWorkReceiver

class ReceiverDelayAction(
    private val context: Context,
    private val action: String,
    private val detail: String,
    private val interval: Long,
) {
    suspend fun run() = AccountWorkReceiver.Companion.handleAction(context, action, detail, interval)
}
