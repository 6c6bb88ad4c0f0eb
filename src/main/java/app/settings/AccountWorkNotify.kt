package app.settings

import android.content.Context
import android.content.Intent

/**
 * Hands account work of kind to the app process: the ACCOUNT_WORK broadcast, which
 * AccountWorkReceiver passes on to AccountWorkJob (or runs itself), with source and interval_ms.
 */
fun notifyAccountWork(context: Context, kind: String, source: String, intervalMs: Long) {
    context.sendBroadcast(
        Intent("com.welvarel.vpn.ACCOUNT_WORK")
            .setPackage(context.packageName)
            .putExtra("kind", kind)
            .putExtra("source", source)
            .putExtra("interval_ms", intervalMs)
    )
}
