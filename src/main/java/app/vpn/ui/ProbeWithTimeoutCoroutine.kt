/*
 * Suspends until configStateFlow emits a value accepted by a ChangedItemFilter built from
 * probeServer and resultHolder, then returns that value as a HealthSnapshot.
 */
package app.vpn.ui

import app.tunnel.HealthSnapshot
import app.tunnel.VpnStateHolder
import kotlinx.coroutines.flow.first

suspend fun ProbeWithTimeoutCoroutine(
    probeServer: HealthSnapshot,
    resultHolder: TransitionSpecs,
): HealthSnapshot {
    val configFlow = VpnStateHolder.configStateFlow
    @Suppress("UNCHECKED_CAST")
    val transform = ChangedItemFilter(probeServer, resultHolder, null) as suspend (Any?) -> Boolean
    return configFlow.first(transform) as HealthSnapshot
}
