package app.cooldown

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * ApiClient's primary request (HttpExecutor.execute) for one request; CameraControlLauncher runs it
 * through RouteCache.attempt. The ticket (the account-work slot, as DirectAttempt takes it) does not
 * change the request: HttpExecutor runs every request the same way.
 */
internal class PrimaryFetch(
    private val request: Request,
    private val client: OkHttpClient,
    private val bypass: Boolean,
) {
    suspend fun execute(ticket: AccountWorkTicket?): Response = HttpExecutor.execute(request, client, bypass)
}
