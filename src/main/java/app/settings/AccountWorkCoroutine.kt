/*
 * Forwards the request id and account details to the receiver's action handler.
 */
package app.settings

import android.content.Context
import com.welvarel.vpn.AccountWorkReceiver

suspend fun runAccountWork(requestId: Long, context: Context, originId: String, accountId: String) {
    AccountWorkReceiver.Companion.handleAction(context, originId, accountId, requestId)
}
