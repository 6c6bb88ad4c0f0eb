/*
 * Follows a connect attempt on the candidate network and, if the auto selection never comes up,
 * switches to another selection and records the outcome. After a four-second pause it waits in
 * 26-second windows on awaitConfigApplied, nudging the monitor when the state reads HEALTHY. It
 * gives up when the tunnel state flow is null, the protected network's handle no longer matches
 * the candidate, or a connection is no longer wanted. A degraded state, or a t_fail probe while
 * verifying, leads to a switch under stateLock2 and a monitor restart. A successful recovery from
 * WAIT_EXTERNAL then updates a strike pin for that network in preferences.
 */
package app.tunnel

import android.os.SystemClock
import androidx.core.content.edit
import app.settings.PreferenceStore
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay
import kotlin.math.max

internal class WifiAutoCheckTask(
    private val service: WelvarelVpnService,
    private val startTime: Long,
    private val candidate: NetState,
) {
    suspend fun run() {
        delay(4_000)
        if (VpnStateHolder.tunnelStateFlow.value == null) return
        // A HEALTHY state with no success since both startTime and the last health check means the
        // monitor needs a start request.
        if (service.state.lastSuccessAt < max(startTime, service.lastHealthCheckMs) && service.state.state == TunnelState.HEALTHY) {
            service.monitor.requestStart()
        }
        var connected = service.awaitConfigApplied(startTime, 26_000)
        var windows = 0
        var failState: TunnelState? = null

        // The loop ends either with connected true or through the break, so after it connected is
        // false only when a dead selection was found.
        while (!connected) {
            if (VpnStateHolder.tunnelStateFlow.value == null) return

            if (SocketProtector.network?.networkHandle != candidate.handle) {
                service.logEvent("wifi_auto_check", "result" to "network_changed")
                return
            }

            val snapshot = service.state
            failState = snapshot.state
            // A degraded state (or a failed probe while verifying) means the auto selection is dead
            if (
                failState in WelvarelVpnService.DEGRADED_STATES ||
                (failState == TunnelState.VERIFYING && snapshot.lastProbeResult.startsWith("t_fail", ignoreCase = true))
            ) {
                break
            }

            // Keeps waiting only while a connection is wanted and the state is not NEEDS_ACTION or
            // STOPPED.
            if (snapshot.desiredConnected && snapshot.state != TunnelState.NEEDS_ACTION && snapshot.state != TunnelState.STOPPED) {
                // Windows 1, 10, 20 and so on are logged, so long waits do not flood the log.
                windows++
                if (windows == 1 || windows % 10 == 0) {
                    service.logEvent(
                        "wifi_auto_check",
                        "result" to "waiting",
                        "state" to failState,
                        "probe" to snapshot.lastProbeResult,
                        "windows" to windows,
                    )
                }
                if (snapshot.state == TunnelState.HEALTHY) {
                    service.monitor.requestStart()
                }
                connected = service.awaitConfigApplied(startTime, 26_000)
                continue
            }

            // A connection is no longer wanted or needs action, so no switch is attempted.
            service.logEvent(
                "wifi_auto_check",
                "result" to "stopped",
                "state" to snapshot.state,
            )
            return
        }

        if (connected) {
            service.logEvent(
                "wifi_auto_check",
                "result" to "ok",
                "after_ms" to service.state.lastSuccessAt - startTime,
                "core_after_ms" to service.lastHealthCheckMs - startTime,
            )
            return
        }

        // Without an active host there is nothing to compare against or fall back to.
        var before = service.activeServerHost ?: return
        service.logEvent(
            "wifi_auto_check",
            "result" to "auto_dead",
            "state" to failState,
            "selected" to service.activeNetworkId,
        )
        // Taken before the switch so the later wait measures from the switch, not from startTime.
        val started = SystemClock.elapsedRealtime()
        val started2 = synchronized(service.stateLock2) {
            // Re-checked under the lock: if the host changed or the connection was dropped
            // meanwhile, another path already acted.
            if (service.activeServerHost != before || VpnStateHolder.tunnelStateFlow.value == null || !service.state.desiredConnected) {
                return
            }
            service.skippedNetworks = service.skippedNetworks + "net:${candidate.handle}"
            // When checkLteAuto returns null, a Choice built from the previous host and current
            // network id is applied instead.
            val nextSelection = service.checkLteAuto(service.activeNetworkId, false)
                ?: Choice(56, before, service.activeNetworkId, null)
            service.applyChoice(nextSelection, "auto_dead", true)
            service.monitor.submitConfigChange(nextSelection.config, "wifi_auto:auto_dead")
            service.launchMonitorJob()
            // With no recorded failure or a BACKOFF state, the restart is posted to
            // connectionEpoch after the lock is released; otherwise it is requested inside the
            // lock.
            val restartNeeded = service.lastFailure == null || service.state.state == TunnelState.BACKOFF
            if (!restartNeeded) {
                service.monitor.restart(RestartRequest("WIFI_AUTO"))
            }
            restartNeeded
        }

        if (started2) {
            service.connectionEpoch.submit(
                Runnable { service.monitor.restart(RestartRequest("WIFI_AUTO")) },
            )
        }

        connected = service.awaitConfigApplied(started, 25_000)
        val currentNetwork = service.getCurrentNetwork()
        // The current network's key is used only if it still has the candidate's handle.
        val network = if (currentNetwork != null && currentNetwork.handle == candidate.handle) currentNetwork else null
        val networkKey = network?.key ?: candidate.key
        // Synthetic keys starting with net: are never pinned.
        val remembered = connected &&
            failState == TunnelState.WAIT_EXTERNAL &&
            networkKey != null &&
            !networkKey.startsWith("net:", ignoreCase = false)
        val result = if (connected) "selected_ok" else "selected_dead_too"
        service.logEvent(
            "wifi_auto_check",
            "result" to result,
            "remembered" to remembered,
            "fail_state" to failState,
        )

        if (remembered) {
            val store = PreferenceStore(service)
            val now = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            val entries = (NetworkDescriber.parseEntries(
                store.prefs.getStringSet("wifi_auto_pins", null)?.toSet() ?: emptySet<String>(),
                now,
            ) as Map<String, StrikePin>).toMutableMap()
            val previous = entries[networkKey!!]
            // Since lastFail is reset to now either way, failures six hours apart never add a
            // strike; one 13 hours after the last raises 2 strikes to 3.
            val pin = StrikePin(
                // a known pin gains a strike at most once every 12 hours
                when {
                    previous == null -> 1
                    now - previous.lastFail >= 43_200_000L -> previous.strikes + 1
                    else -> previous.strikes
                },
                now,
            )
            entries[networkKey] = pin
            store.prefs.edit {
                // Sorting by lastFail and keeping the last 20 retains the most recent pins, each
                // stored as key@lastFail@strikes.
                putStringSet(
                    "wifi_auto_pins",
                    entries.entries
                        .sortedWith { left, right -> left.value.lastFail.compareTo(right.value.lastFail) }
                        .takeLast(20)
                        .map { (key, value) -> "$key@${value.lastFail}@${value.strikes}" }
                        .toSet(),
                )
            }
        }
    }
}
