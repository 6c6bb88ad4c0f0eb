/*
 * Pings the installed nodes in parallel with the chosen method under one 25-second overall
 * timeout, collecting samples into a concurrent map. A semaphore caps concurrency while
 * pingingNodes tracks nodes in flight. The finally block merges partial or full results into
 * nodeResults, resets the running state and logs a summary tagged with the outcome.
 */
package app.vpn.ui

import android.os.SystemClock
import app.settings.DiagnosticLog
import app.settings.PingDiagnostics
import app.settings.PingMethod
import app.settings.PingSample
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

internal suspend fun HomeActivity.pingAllNodes(method: PingMethod, installedNodes: ArrayList<AppEntry>, connectedPackageName: String?, configuredPackages: LinkedHashMap<String, *>) {
    val startedAt = SystemClock.elapsedRealtime()
    val results = ConcurrentHashMap<String, PingSample>()
    var diagnosticError: String? = null
    try {
        val startNetwork = findUsableNetwork()
        // Only a connected VPN without a usable network aborts; otherwise a null network is passed
        // to each ping. The finally block still logs no_network.
        if (vpnConnected.value && startNetwork == null) {
            diagnosticError = "no_network"
            showNotice("Нет доступной сети для замера", error = true, durationSeconds = 4)
            return
        }
        DiagnosticLog.appendLine("ping method=${method}, ${installedNodes.size} nodes")
        // On timeout this yields null instead of throwing, cancels the remaining pings and keeps
        // samples already stored.
        val completed = withTimeoutOrNull(25_000) {
            coroutineScope {
                // Permits: 8 for ICMP, else 3 with the VPN connected and 6 without; e.g. 20 ICMP
                // nodes run at most 8 at once.
                val semaphore = Semaphore(if (method == PingMethod.ICMP) 8 else if (vpnConnected.value) 3 else 6)
                for (label in installedNodes) {
                    val packageName = label.packageName
                    if (results.containsKey(packageName)) continue
                    launch {
                        semaphore.withPermit {
                            if (method == PingMethod.ICMP) pingingNodes.value = pingingNodes.value + packageName
                            val result = pingSingle(
                                packageName = packageName,
                                loginConfigured = packageName in configuredPackages,
                                network = startNetwork,
                                method = method,
                            )
                            results[packageName] = result
                            if (method == PingMethod.ICMP) {
                                pingingNodes.value = pingingNodes.value - packageName
                            } else {
                                pingingNodes.value = pingingNodes.value - packageName
                            }
                        }
                    }
                }
            }
            // A non-null Unit marks a run that finished within the timeout.
            Unit
        }
        diagnosticError = when {
            completed == null -> "total_timeout"
            // A differing network after all pings flags the samples as network_changed.
            findUsableNetwork() != startNetwork -> "network_changed"
            else -> null
        }
    } catch (error: CancellationException) {
        diagnosticError = "cancelled"
        // Rethrown so cancellation propagates; the tag only steers the finally block.
        throw error
    } catch (error: Exception) {
        diagnosticError = "error:${error.javaClass.simpleName}"
    } finally {
        val final = results.toMap()
        // A cancelled run leaves the previous results untouched
        if (diagnosticError != "cancelled" && store.getPingMethod() == method) {
            // Results are dropped if the stored method changed mid-run; the boolean tells the
            // merge the run ended without error.
            @Suppress("UNCHECKED_CAST")
            nodeResults.value = PingDiagnostics.mergeNodeResults(
                nodeResults.value,
                final,
                diagnosticError == null,
                connectedPackageName,
            ) as Map<String, Int>
        }
        pingRunning.value = false
        pingingNodes.value = emptySet()
        DiagnosticLog.appendLine(
            PingDiagnostics.buildSummary(method.name, installedNodes.size, final, diagnosticError, SystemClock.elapsedRealtime() - startedAt)
        )
    }
}
