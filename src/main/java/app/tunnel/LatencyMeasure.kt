package app.tunnel

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves a timeout for [path] and runs the probe batch on the IO dispatcher.
 */
class LatencyMeasure(
  private val host: String,
  private val hosts: List<Pair<String, *>>,
  private val path: String,
  private val network: Network,
  private val quick: Boolean,
  private val resolver: (String) -> Number,
) {
  suspend fun measure(): Any? {
    // The resolver may return any Number. toLong truncates it, so 2500.9 becomes 2500 ms.
    val timeout = resolver(path).toLong()
    // ProbeBatch runs on the IO dispatcher, off the caller's thread.
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.IO, ProbeBatch(hosts, host, path, network, quick, timeout, null) as suspend CoroutineScope.() -> Any?)
  }
}
