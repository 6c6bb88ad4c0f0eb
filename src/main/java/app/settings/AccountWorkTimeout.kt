/*
 * Bounds account work to 50 seconds; on timeout, withTimeoutOrNull yields null and a timeout event
 * is logged.
 */
package app.settings

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

suspend fun AccountWorkTimeout(context: Context, kind: String, id: String, dueMillis: Long) {
    val result = withTimeoutOrNull(50_000L) {
        runAccountWork(context, kind, id, dueMillis)
    }
    if (result == null) {
        DiagnosticLog.logEvent("account_work", "kind" to kind, "result" to "timeout")
    }
}
