package app.refresh

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The shared state of ApiClient.awaitSessionRefresh: the running refresh job, the refresh token it
 * was started for, and when the last run finished (0 = never, or failed). Callers lock on it.
 */
class SessionRefresher(val scope: CoroutineScope) {
    var job: Deferred<Unit>? = null
    var key: String? = null
    var lastRefreshed: Long = 0L

    // elapsedRealtime keeps counting correctly when the wall clock changes.
    fun clock(): Long = SystemClock.elapsedRealtime()
}
