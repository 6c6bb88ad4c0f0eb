package app.cooldown

import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class EdgeFetch(
    private val request: Request,
    private val client: OkHttpClient,
    private val bypass: Boolean,
    private val key: String,
) {
    // Routes the request through the route cache, with the CDN edges as one leg
    // and the direct route as the other.
    suspend fun fetch(): Result<Response> {
        val direct = DirectAttempt(request, client, bypass)
        return ApiTransport.routeCache.route(
            key,
            { fetchEdge() },
            bypass,
            { ticket -> direct(ticket) },
        )
    }

    // Races up to three shuffled CDN edges plus the resource and front hosts.
    suspend fun fetchEdge(): Response {
        // A request that cannot be wrapped for the CDN fails as an I/O error.
        val envelope = try {
            encodeEnvelope(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The cause is dropped. route() sees an I/O failure of the CDN leg.
            throw IOException("smenv_request_ineligible")
        }
        val config = ApiTransport.cdnConfig
        val subscription = ApiTransport.subscription.addresses
        // Only for that one host, and only when the config is not pinned, subscription addresses
        // are merged in without duplicates.
        val edges = config.hosts.flatMap { host ->
            val addresses = if (host.host == "a.yccdn.cloud.yandex.net" && !config.pinned) {
                (host.addresses + subscription).distinct()
            } else {
                host.addresses
            }
            addresses.map { address -> host to address }
        }.toMutableList()
        // Shuffling makes take(3) pick three random edges. With fewer edges, fewer are raced, but
        // the two origin candidates are always added.
        Collections.shuffle(edges)
        val origin = CdnConfig.origin
        val candidates = edges.take(3).map { (host, address) -> Triple(host, address, "edge") } +
            listOf(Triple(origin, "", "resource"), Triple(origin, "", "front"))
        return ApiTransport.race(
            request,
            envelope,
            client,
            bypass,
            candidates,
            { raceClient, raceRequest, _ -> ApiTransport.raw(raceClient, raceRequest) },
            { _, _, _ -> },
            { key },
        )
    }
}
