/*
 * Keeps a wanted VPN connection alive and supports its node checks. An inexact alarm, re-armed
 * through rescheduleGuard, sends a broadcast to PulseReceiver, and restore starts the VPN service
 * in the foreground with a pulse action. Tunnel events keep SocketProtector.network set to the
 * system Network whose handle matches the endpoint. Probing either runs one thread per node or a
 * batch task, the latter optionally with SocketProtector's bypass and fallback network set.
 * probeInRounds re-measures nodes until their verdicts settle, and adFilterTally turns a
 * per-process hit counter into a daily count kept in preferences.
 */
package app.tunnel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.PowerManager
import android.os.SystemClock
import android.security.NetworkSecurityPolicy
import app.settings.DiagnosticLog
import app.settings.PreferenceStore
import com.welvarel.vpn.tunnel.PulseReceiver
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate

object RestoreGuard : TunnelEventListener {
    @JvmField @Volatile var tunnelListener: NetworkMonitor? = null
    /**
     * Needed by findNetworkByHandle; while it is null every lookup yields null, so
     * onEndpointFailed then clears SocketProtector.network.
     */
    @JvmField @Volatile var appContext: Context? = null
    @JvmField @Volatile var guardArmed: Boolean = false

    /**
     * Fills the network only when none is set yet, so an earlier choice is kept; the validated
     * flag does not affect it.
     */
    override fun onEndpointChecked(endpoint: TunnelEndpoint, validated: Boolean) {
        if (SocketProtector.network == null) SocketProtector.network = findNetworkByHandle(endpoint.networkHandle)
    }

    /**
     * A failure always replaces the network with the one matching this endpoint, or null when no
     * live network has that handle.
     */
    override fun onEndpointFailed(endpoint: TunnelEndpoint, reason: String) {
        SocketProtector.network = findNetworkByHandle(endpoint.networkHandle)
    }

    override fun onSampleReady(elapsedMs: Long, passed: Boolean) {}

    /**
     * Clears the network only when the timed-out handle is the one currently held, so a timeout
     * for another network leaves it alone.
     */
    override fun onTimeout(networkHandle: Long) {
        if (SocketProtector.network?.networkHandle == networkHandle) SocketProtector.network = null
    }

    // Re-arms the guard alarm while a connection is wanted: 8 s when interactive, 10 min otherwise.
    @JvmStatic
    fun rescheduleGuard(context: Context, screenOn: Boolean? = null) {
        val prefs = PreferenceStore(context)
        // With no connection wanted the pending alarm is dropped instead of re-armed, which ends
        // the cycle.
        if (!prefs.isDesiredConnected()) {
            cancelRestore(context)
            return
        }
        // An explicit screenOn value skips the power service query.
        val interval = if (screenOn ?: isScreenOn(context)) 8000L else 600000L
        scheduleRestore(context, interval)
    }

    // Inexact alarm on the elapsed-realtime clock; it does not wake the device.
    @JvmStatic
    fun scheduleRestore(context: Context, intervalMs: Long) {
        // Without an alarm service nothing is scheduled and nothing is logged.
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        runCatching {
            val triggerAt = SystemClock.elapsedRealtime() + intervalMs
            // Request code 8 and this action must stay identical in cancelRestore, or cancel will
            // not match this PendingIntent; setting again with the same PendingIntent replaces the
            // earlier alarm.
            val intent = PendingIntent.getBroadcast(
                context, 8,
                Intent(context, PulseReceiver::class.java).setAction("com.welvarel.vpn.RESTORE_GUARD"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, intent)
        }.onFailure {
            DiagnosticLog.logEvent("restore_guard", "action" to "schedule_failed", "error" to it.toString())
        }
    }

    @JvmStatic
    fun cancelRestore(context: Context) {
        // Failures here are swallowed silently, unlike scheduleRestore, which logs them.
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        runCatching {
            alarmManager.cancel(PendingIntent.getBroadcast(
                context, 8,
                Intent(context, PulseReceiver::class.java).setAction("com.welvarel.vpn.RESTORE_GUARD"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        }
    }

    @JvmStatic
    fun timeSinceRestore(context: Context): Long? {
        // A missing key and a failed read both give 0, which the check below treats as no restore
        // recorded.
        val last = runCatching {
            context.getSharedPreferences("sm_restore_guard", Context.MODE_PRIVATE)
                .getLong("last_restore_elapsed", 0L)
        }.getOrDefault(0L)
        val since = SystemClock.elapsedRealtime() - last
        // The elapsed clock restarts at boot, so a stored value larger than now gives a negative
        // span and null. Example: stored 50000, now 62000 gives 12000; now 3000 gives null.
        return if (last > 0L && since >= 0L) since else null
    }

    private fun parseAdTally(raw: String?): TrafficTally? {
        val parts = raw?.split("|") ?: return null
        // Fields are stored as day|today|process|raw, as serializeAdTally writes them; a wrong
        // field count or a non-numeric day, today or raw yields null. Example: "19800|42|p1|1500"
        // gives day 19800, today 42, raw 1500, process "p1".
        if (parts.size != 4) return null
        // The Java constructor takes (day, today, raw, process).
        return TrafficTally(
            parts[0].toLongOrNull() ?: return null,
            parts[1].toLongOrNull() ?: return null,
            parts[3].toLongOrNull() ?: return null,
            parts[2]
        )
    }

    /**
     * Must keep the same field order that parseAdTally reads.
     */
    private fun serializeAdTally(tally: TrafficTally): String =
        "${tally.day}|${tally.today}|${tally.process}|${tally.raw}"

    // Assumes the screen is on when the power service cannot be queried.
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        runCatching { context.getSystemService(PowerManager::class.java)!!.isInteractive }.getOrDefault(true)

    private fun findNetworkByHandle(handle: Long): Network? {
        val context = appContext ?: return null
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return null
        // Null as well when the network list cannot be read or no network carries the handle.
        return runCatching {
            connectivity.allNetworks.firstOrNull { it.networkHandle == handle }
        }.getOrNull()
    }

    // Any 2xx or 3xx answer counts as reachable.
    fun isReachable(client: OkHttpClient, url: String): Boolean =
        runCatching {
            // Any failure, including a malformed URL or a network error, ends up as false.
            val request = Request.Builder()
                .url(toPermittedUrl(url))
                .header("User-Agent", "Mozilla/5.0 (Linux; Android)")
                .build()
            // use closes the response whatever the status.
            client.newCall(request).execute().use { response -> response.code in 200 until 400 }
        }.getOrDefault(false)

    // Switches plain http to https when the security policy forbids cleartext to the host.
    fun toPermittedUrl(url: String): String {
        if (!url.startsWith("http://", ignoreCase = true)) return url
        val host = url.substring(7).substringBefore('/').substringBefore('?').substringBefore(':')
        // If the policy cannot be queried, cleartext is assumed allowed and the URL stays as is.
        val permitted = runCatching {
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host)
        }.getOrDefault(true)
        // Only the scheme changes; the rest, including any port and path, is kept.
        if (!permitted) return "https://" + url.substring(7)
        return url
    }

    // Reads header lines up to the blank line; null when the stream ends or 4096 bytes pass first.
    @Throws(IOException::class)
    fun readHeaderLines(stream: InputStream, guard: H5.a_2<*>): ArrayList<String>? {
        val lines = ArrayList<String>()
        val line = StringBuilder()
        var count = 0
        // The 4096 limit counts every byte read, line breaks included.
        while (count < 4096) {
            // Called before every single byte read.
            guard.b()
            val read = stream.read()
            if (read < 0) break
            count++
            if (read == '\n'.code) {
                // Each byte becomes one char, and trailing '\r' characters are dropped, so CRLF
                // and LF endings both work.
                val text = line.toString().trimEnd('\r')
                line.setLength(0)
                // A blank line ends the header; if it comes first, the list is empty rather than
                // null.
                if (text.isEmpty()) return lines
                lines.add(text)
                continue
            }
            line.append(read.toChar())
        }
        return null
    }

    fun parseStatusCode(headers: ArrayList<String>): Int? {
        val statusLine = headers.firstOrNull() ?: return null
        // Takes the second space-separated token, so "HTTP/1.1 200 OK" gives 200; an empty list, a
        // missing token or a non-number gives null.
        return statusLine.split(' ').getOrNull(1)?.toIntOrNull()
    }

    /**
     * Logs the attempt, then starts the VPN service in the foreground with the pulse action and
     * source; returns true only when that call did not throw, logging any exception as class name
     * and message.
     */
    @JvmStatic
    fun restore(context: Context, source: String): Boolean {
        DiagnosticLog.logEvent(
            "restore_guard",
            "action" to "restore",
            "source" to source,
            "process_instance" to DiagnosticLog.sessionId
        )
        val started = runCatching {
            context.startForegroundService(
                Intent(context, WelvarelVpnService::class.java)
                    .setAction("com.welvarel.vpn.PULSE")
                    .putExtra("source", source)
            )
        }
        started.exceptionOrNull()?.let { error ->
            DiagnosticLog.logEvent(
                "restore_guard",
                "action" to "service_start_failed",
                "source" to source,
                "error" to "${error.javaClass.simpleName}:${error.message}"
            )
        }
        return started.isSuccess
    }

    // Parallel probes first; the batch run takes over when a thread did not finish in time.
    fun probeAll(
        coreJson: String,
        nodes: List<String>,
        url: String,
        network: Network?,
        bindNetwork: Boolean,
        timeoutMs: Long,
        fullCheck: Boolean
    ): List<RawProbeResult> {
        if (nodes.isEmpty()) return emptyList()
        // Rounds up to whole seconds and clamps to 1..30: 2500 ms gives 3, 0 gives 1, 45000 gives
        // 30.
        val timeoutSec = ((timeoutMs + 999) / 1000).toInt().coerceIn(1, 30)
        // With no bound network, each node gets its own daemon thread that fills its slot in
        // results.
        if (!bindNetwork) {
            val results = arrayOfNulls<RawProbeResult>(nodes.size)
            val threads = nodes.mapIndexed { index, node ->
                val thread = Thread(ProbeRunnable(node, url, timeoutSec, results, index, fullCheck), "sm-probe-$index")
                thread.isDaemon = true
                thread.start()
                thread
            }
            // Joins run one after another, each waiting at most the timeout plus 2 s, which is
            // 5000 ms for a 3 s timeout.
            for (thread in threads) thread.join(timeoutSec * 1000L + 2000)
            // Parallel results are used only when every slot is filled, and then skip the latency
            // fill-in below; otherwise all are discarded and every node is re-probed in the batch.
            if (results.all { it != null }) return results.map { it!! }
        }
        // Any exception in the batch path gives one RawProbeResult.EMPTY per node instead of an
        // error.
        return runCatching {
            val start = SystemClock.elapsedRealtime()
            val batch = ProbeBatchTask(bindNetwork, nodes, url, timeoutSec, fullCheck, coreJson)
            val raw = if (bindNetwork) {
                // Bypass and fallback network are set only for the batch and are reset in finally,
                // even when it throws.
                SocketProtector.INSTANCE.registerControllers()
                SocketProtector.fallbackNetwork = network
                SocketProtector.bypassEnabled = true
                try {
                    batch.invoke()
                } finally {
                    SocketProtector.bypassEnabled = false
                    SocketProtector.fallbackNetwork = null
                }
            } else {
                batch.invoke()
            } as List<RawProbeResult>
            val elapsed = SystemClock.elapsedRealtime() - start
            // Results without their own latency get the duration of the whole batch.
            raw.map {
                // All other fields are copied unchanged into the new result.
                if (it.elapsedMs < 0L) RawProbeResult(it.passed, it.rttMs, it.status, elapsed, it.timedOut, it.truncated, it.headerBytes, it.smP, it.nodeDialFail) else it
            }
        }.getOrElse { List(nodes.size) { RawProbeResult.EMPTY } }
    }

    suspend fun filterByNetwork(nodes: List<String>, network: Network, timeoutMs: Long): List<Boolean> {
        // coroutineScope waits for every child the batch starts; only '1' counts as a pass, any
        // other character as a fail.
        val flags: List<Char> = coroutineScope { with(UrlProbeBatch(nodes, network, timeoutMs)) { probeAll() } }
        return flags.map { it == '1' }
    }

    /**
     * Probes targets in chunks of batchSize clamped to 1..3, finishing and reporting each chunk
     * before the next. Names key both maps, so a name seen twice keeps only one history.
     */
    suspend fun probeInRounds(
        config: String,
        targets: ArrayList<Pair<String, *>>,
        routes: List<String>,
        network: Network,
        batchSize: Int,
        resolver: (String) -> Number,
        fullCheck: Boolean,
        onNodeResult: (String, List<NodeVerdict>) -> Unit
    ): Map<String, List<NodeVerdict>> {
        val results = LinkedHashMap<String, List<NodeVerdict>>()
        for (batch in targets.chunked(batchSize.coerceIn(1, 3))) {
            val history = batch.associate { it.first to ArrayList<NodeVerdict>() }
            var pending: List<Pair<String, *>> = batch
            // Re-probe nodes until each has a settled verdict.
            while (pending.isNotEmpty()) {
                // All routes are measured concurrently for the pending nodes; awaitAll rethrows
                // the first failure, cancelling the others and aborting the whole call.
                val rounds: List<Map<String, NodeVerdict>> =
                    coroutineScope {
                        // One batch per route, run side by side.
                        routes.map { route ->
                            async { LatencyMeasure(config, pending, route, network, fullCheck, resolver).measure() as Map<String, NodeVerdict> }
                        }.awaitAll()
                    }
                for (target in pending) {
                    val name = target.first
                    val verdicts = history[name] ?: continue
                    val samples = rounds.mapNotNull { it[name] }
                    // Prefers a pass not marked suspect, then any pass, then the first sample,
                    // then a failed placeholder when no route reported the node. Example: route A
                    // fails and route B passes but is suspect, so B's verdict is kept.
                    val pick = samples.firstOrNull { it.passed && !it.suspect }
                        ?: samples.firstOrNull { it.passed }
                        ?: samples.firstOrNull()
                        ?: NodeVerdict(false, null, false, null)
                    verdicts.add(pick)
                }
                // A node stops once its first verdict passes, or at 3 verdicts, 2 passes or 2
                // failures. Otherwise it stays only with a single route or a last pass, so with
                // several routes each node gets exactly one verdict. With one route, fail, pass,
                // fail stops at three verdicts and fail, fail stops at two.
                pending = pending.filter { target ->
                    val verdicts: List<NodeVerdict> = history[target.first] ?: emptyList()
                    if (verdicts.isNotEmpty()) {
                        if (verdicts.size == 1 && verdicts[0].passed) return@filter false
                        val passes = verdicts.count { it.passed }
                        if (verdicts.size >= 3 || passes >= 2 || verdicts.size - passes >= 2) return@filter false
                    }
                    routes.size == 1 || verdicts.last().passed
                }
            }
            // Callbacks run after the whole chunk settles, in the chunk's order.
            for ((name, verdicts) in history) {
                results[name] = verdicts
                onNodeResult(name, verdicts)
            }
        }
        return results
    }

    // Daily ad filter count. The raw counter restarts with the process, so a stored raw value
    // only offsets readings taken by the same process instance.
    @Synchronized
    fun adFilterTally(context: Context): Pair<Long, Long> {
        // Synchronized on the object, so concurrent calls cannot interleave their reads and writes
        // of the stored tally.
        val store = PreferenceStore(context)
        val stored = parseAdTally(store.prefs.getString("ad_filter_tally", null))
        val today = LocalDate.now().toEpochDay()
        val raw = ProxyController.adFilterHits()
        var count = 0L
        if (raw != null) {
            val process = DiagnosticLog.sessionId
            // The stored raw value offsets the reading only within the same process and while the
            // counter has not gone backwards; otherwise the full raw count is treated as new hits.
            val base = if (stored != null && stored.process == process) {
                if (raw < stored.raw) 0L else stored.raw
            } else {
                0L
            }
            val delta = raw - base
            if (delta >= 0L) count = delta
            // Hits since the last reading are added to today's stored total; on a new day the
            // total restarts from just those hits. Example: stored today 10 at raw 100 and now raw
            // 130 gives 40 and stores raw 130; if the day changed it gives 30.
            if (stored != null && stored.day == today) count += stored.today
            val updated = TrafficTally(today, count, raw, process)
            // Writes only when the tally changed, so repeated calls with the same reading do not
            // rewrite preferences.
            if (updated != stored) {
                store.prefs.edit().putString("ad_filter_tally", serializeAdTally(updated)).apply()
            }
            return today to count
        }
        // With no raw counter nothing is saved, and the stored total for today is returned, or 0.
        return today to (if (stored != null && stored.day == today) stored.today else count)
    }
}
