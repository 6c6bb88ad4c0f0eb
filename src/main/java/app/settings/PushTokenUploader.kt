/*
 * Runs AppSync.runSync once, with key as its reason and timeoutMs as its third argument.
 */
package app.settings

import android.content.Context

internal class PushTokenUploader(
    private val context: Context,
    private val key: String,
    private val timeoutMs: Long
) {
    suspend fun run() {
        AppSync.runSync(context, key, timeoutMs)
    }
}
