package app.cooldown

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * ApiClient's primary request (HttpExecutor.execute) for one request; CameraControlLauncher runs it
 * through RouteCache.attempt. The ticket is the account-work slot it may run under.
 */
internal class PrimaryFetch(
    private val request: Request,
    private val client: OkHttpClient,
    private val bypass: Boolean,
) {
    suspend fun execute(ticket: AccountWorkTicket?): Response = HttpExecutor.execute(request, client, bypass)
}
