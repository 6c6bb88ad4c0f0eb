package app.cooldown

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [PrimaryFetch.execute] for [request] through [RouteCache.tryRequest].
 */
internal class CameraControlLauncher(
    private val controller: RouteCache,
    private val fetch: PrimaryFetch,
    private val request: AccountWorkCompanion
) {
    /**
     * The fetch runs inside tryRequest, so that call decides whether it executes.
     */
    suspend operator fun invoke(scope: CoroutineScope) = controller.tryRequest {
        fetch.execute(request)
    }
}
