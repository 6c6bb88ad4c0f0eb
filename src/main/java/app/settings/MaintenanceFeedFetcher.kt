package app.settings

import app.account.ApiBase
import app.cooldown.HttpExecutor
import app.cooldown.HostConfig
import app.tunnel.NetworkClients
import com.welvarel.vpn.MaintenanceFeed
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

suspend fun fetchMaintenanceFeed(): MaintenanceFeed? {
    val hosts = HostConfig.getCabinetUrls()
    // Configured hosts come first, then the two fixed fallbacks; distinct() drops repeats but
    // keeps first-seen order. The ApiBase setting (welvarel.api.base), when set, stands for all of
    // them: the feed lies at the root of its host.
    val candidates = if (!System.getProperty(ApiBase.PROPERTY).isNullOrBlank()) listOf(URI(ApiBase.url("")).resolve("/status/servers.json").toString())
    else (hosts.map { "https://$it/status/servers.json" } +
        listOf("https://cabinet.primary.example/status/servers.json") + "https://cabinet.fallback.example/status/servers.json").distinct()
    return withContext(Dispatchers.IO) {
        candidates.forEach { candidate ->
            try {
                val baseClient = NetworkClients.INSTANCE.networkClient()
                val client = baseClient.newBuilder()
                    .callTimeout(10, TimeUnit.SECONDS)
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build()
                val request = Request.Builder().url(candidate).get().build()
                HttpExecutor.execute(request, client, true).use { response ->
                    if (response.code != 200) error("Check failed.")
                    val body = response.body?.source() ?: error("Empty feed")
                    // Reject feeds larger than 1 MiB.
                    if (body.request(1_048_577)) error("Check failed.")
                    val raw = body.buffer.readUtf8()
                    val parsed: MaintenanceFeed = MaintenanceCache.json.decodeFromString(MaintenanceFeed.serializer(), raw)
                    // A failed check throws, so the next candidate is tried.
                    require(parsed.version == 1 && parsed.ttl > 0 && parsed.generatedAt >= 0)
                    return@withContext parsed
                }
            } catch (e: Throwable) {
                // Fall through to the next candidate URL.
            }
        }
        // Reached only when every candidate failed.
        null
    }
}
