package app.cooldown

import app.settings.BackgroundTaskCoroutine
import kotlinx.coroutines.CancellationException

internal class RecheckCooldown(
    private val check: BackgroundTaskCoroutine,
    private val cooldowns: RouteCache,
    private val key: String,
) {
    /**
     * Runs the check and clears the cooldown entry for the key when it reports
     * success. Any failure other than cancellation counts as not alive.
     */
    suspend fun run() {
        val alive = try {
            check.run()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            false
        }
        // A false result or failure leaves the entry in place.
        if (alive == true) cooldowns.clearEntry(key, "recheck")
    }
}
