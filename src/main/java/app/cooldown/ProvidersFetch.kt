package app.cooldown

import dns.FixedDns
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Checks a host entry: it counts as reachable when GET `/auth/oauth/providers`
 * answers with a status below 500. When the entry carries an IP, the probe
 * resolves the entry's host to that IP.
 */
internal class ProvidersFetch(private val baseClient: OkHttpClient) {
    /**
     * `false` — the entry has no usable host (for example a URL that failed
     * to parse).
     */
    suspend operator fun invoke(entry: HostEntry): Boolean {
        val host = entry.httpUrl()?.host ?: return false
        var client = baseClient
        // Only this probe's client resolves the host to the fixed IP. baseClient keeps its own
        // DNS.
        entry.ip?.let { ip ->
            client = client.newBuilder().dns(FixedDns(host, ip, baseClient.dns)).build()
        }
        val probeReq = Request.Builder()
            .url("${entry.baseUrl}/auth/oauth/providers")
            .get()
            .build()
        // use closes the response. A 4xx status still counts as reachable.
        return ApiTransport.raw(client, probeReq).use { it.code < 500 }
    }
}
