/*
 * Wraps one direct-route attempt so the route cache can run it with an optional ticket.
 */
package app.cooldown

import okhttp3.OkHttpClient
import okhttp3.Request

internal class DirectAttempt(
    private val request: Request,
    private val client: OkHttpClient,
    private val bypass: Boolean,
) {
    /**
     * Tags the request as "direct" before executing it.
     */
    suspend operator fun invoke(ticket: AccountWorkTicket?) =
        ApiTransport.executeDirect(ApiTransport.tagRoute(request, "direct"), client, bypass, ticket)
}
