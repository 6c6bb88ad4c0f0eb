/*
 * Builds one OkHttp client bound to the network for the whole batch, launches a HEAD probe for
 * each URL on the IO dispatcher, and collects their status characters. The client's connection
 * pool is evicted once the probes finish or the wait throws, so pooled sockets do not outlive the
 * batch.
 */
package app.tunnel

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException

/**
 * Probes every URL concurrently over [network] with a HEAD request. Each URL
 * yields one character: '1' for a 2xx/3xx response, 'h' for any other status,
 * or a letter that classifies the failure.
 */
class UrlProbeBatch(
  private val urls: List<String>,
  private val network: Network,
  private val timeoutMillis: Long,
) {
  suspend fun CoroutineScope.probeAll(): List<Char> {
    // An empty list returns before any client is built.
    if (urls.isEmpty()) return emptyList()
    val client = NetworkClients.buildForNetwork(network, timeoutMillis)
    val deferred = urls.map { url -> async(Dispatchers.IO) { probeCode(client, url) } }
    val result =
      try {
        // awaitAll keeps the order of the deferred list, so the n-th character belongs to the n-th
        // URL.
        deferred.awaitAll()
      } finally {
        try {
          client.connectionPool.evictAll()
        } catch (e: Throwable) {
          // Best-effort cleanup; failures are ignored.
        }
      }
    return result
  }

  private fun probeCode(client: OkHttpClient, url: String): Char {
    return try {
      val request =
        Request.Builder().apply {
          url(RestoreGuard.toPermittedUrl(url))
          head()
          header("User-Agent", "Mozilla/5.0 (Linux; Android)")
        }.build()
      val response = (client.newCall(request) as RealCall).execute()
      response.use {
        val code = it.code
        if (code in 200..399) '\u0031' else '\u0068'
      }
    } catch (e: Exception) {
      classify(e)
    }
  }

  private fun classify(e: Exception): Char =
    when {
      e is UnknownHostException -> 'd'
      e.message == "socket_setup_failed" -> 's'
      e is InterruptedIOException -> 't'
      e is ConnectException || e is NoRouteToHostException -> 'c'
      else -> 'e'
    }
}
