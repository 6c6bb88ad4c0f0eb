/*
 * Uploads one announcement state event for a signed-in session, then marks it uploaded in
 * AnnouncementStore, so the local record is written only after the server call returns.
 */
package app.settings

import android.content.Context
import app.account.ApiClient
import app.account2.SessionStore
import org.json.JSONObject
import kotlinx.coroutines.CancellationException

internal class EventReporter(
    private val context: Context,
    private val payload: SeenEvent
) {
    suspend fun run() {
        val session = SessionStore(context)
        // Nothing is sent without tokens, after sign-out, or while AppSync reports a pause at the
        // current time.
        if (!session.hasTokens() || session.isSignedOut()) return
        if (AppSync.isPaused(context, System.currentTimeMillis())) return
        try {
            val body = JSONObject()
                .put("event", payload.state)
                .put("revision", payload.revision)
                .toString()
            ApiClient(session).sendAnnouncementEvent(payload.id, body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other send failure returns before the local mark, so the event is not recorded
            // as uploaded.
            return
        }
        // Record the upload locally; failures here are ignored
        try {
            AnnouncementStore.updateState(context) {
                markEventUploaded(
                    items = it,
                    announcementId = payload.id,
                    state = payload.state,
                    revision = payload.revision
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
