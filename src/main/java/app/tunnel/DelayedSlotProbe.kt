/*
 * Suspends for the given delay plus the owner's probe grace, then cancels this slot's entry in the
 * host's probe registry.
 */
package app.tunnel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedSlotProbe(
    private val delayMillis: Long,
    private val owner: TunnelHealthMonitor,
    private val slot: ProbeGroup,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis + owner.config.probeGrace)
        (owner.host as DnsResolverCheck).probeRegistry.cancelEntry(slot.id)
    }
}
