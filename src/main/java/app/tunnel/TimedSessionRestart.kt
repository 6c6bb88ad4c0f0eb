/*
 * Passes the stored snapshot and target to the host's probe with the caller's timeout and returns
 * the result as a nullable ProbeResult.
 */
package app.tunnel

internal class TimedSessionRestart(
    private val owner: TunnelHealthMonitor,
    private val request: NetworkSnapshot,
    private val config: ProbeTarget,
) : suspend (Long) -> ProbeResult? {
    override suspend fun invoke(timeoutMillis: Long): ProbeResult? =
        (owner.host as DnsResolverCheck).probe(request, config, false, timeoutMillis) as ProbeResult?
}
