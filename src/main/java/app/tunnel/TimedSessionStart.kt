package app.tunnel

internal class TimedSessionStart(
    private val owner: ConnectionMonitor,
    private val request: ProbeRequest,
    private val config: ProbeConfig2,
) : suspend (Long) -> ProbeOutcome? {
    /**
     * Probes with the caller's timeout; a null outcome is returned unchanged.
     */
    override suspend fun invoke(timeoutMillis: Long): ProbeOutcome? =
        (owner.host as ProbeEngine).probe(request, config, false, timeoutMillis)
}
