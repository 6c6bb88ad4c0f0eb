package app.cooldown

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [PrimaryFetch.execute] for [request] through [RouteCache.attempt].
 */
internal class CameraControlLauncher(
    private val controller: RouteCache,
    private val fetch: PrimaryFetch,
    private val request: AccountWorkTicket
) {
    /**
     * The fetch runs inside attempt, so an I/O failure comes back as a failed result.
     */
    suspend operator fun invoke(scope: CoroutineScope) = controller.attempt {
        fetch.execute(request)
    }
}
