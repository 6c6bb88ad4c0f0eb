/*
 * Forwards account work to AccountWorkReceiver's handler with the application context, not the
 * caller's.
 */
package app.settings

import android.content.Context
import com.welvarel.vpn.AccountWorkReceiver

suspend fun runAccountWork(context: Context, kind: String, id: String, dueMillis: Long) {
    AccountWorkReceiver.Companion.handleAction(context.applicationContext, kind, id, dueMillis)
}
