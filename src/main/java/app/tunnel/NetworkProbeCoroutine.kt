/*
 * Watches network and config state together and acts only in auto mode with exit candidates and a
 * running auto-switch, on an LTE-only network whose LTE stamp differs from the last one recorded.
 * In that case it logs the change and starts a probe that may switch servers.
 */
package app.tunnel

import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.flow.combine

suspend fun NetworkProbeCoroutine(vpnService: WelvarelVpnService) {
    combine(VpnStateHolder.networkState, VpnStateHolder.configStateFlow) { net, cfg -> net to cfg }
        .collect { (net, cfg) ->
            val previous = vpnService.lastProbedNetworkStamp
            if (!cfg.autoMode || cfg.exitCandidates.isEmpty() || !vpnService.autoSwitchRunning.get()) {
                vpnService.lastProbedNetworkStamp = net.networkStamp
                return@collect
            }
            // With Wi-Fi present or no LTE, the stamp is still recorded without probing, so a
            // later LTE-only state is compared against it.
            if (net.rawWifi != null || net.rawLte == null) {
                vpnService.lastProbedNetworkStamp = net.networkStamp
                return@collect
            }
            if (net.lteStamp == previous.lteStamp) return@collect
            vpnService.lastProbedNetworkStamp = net.networkStamp
            vpnService.logEvent(
                "lte_probe",
                "stamp" to net.lteStamp,
                "was" to previous.lteStamp,
                "timer" to (vpnService.intervalJob?.isActive == true),
            )
            WelvarelVpnService.runProbeAndMaybeSwitch(net.lteStamp)
        }
}
