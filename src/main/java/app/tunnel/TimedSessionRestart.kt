package app.tunnel

internal class TimedSessionRestart(
    private val owner: ConnectionMonitor,
    private val request: ProbeRequest,
    private val config: ProbeConfig2,
) : suspend (Long) -> ProbeOutcome? {
    /**
     * Same probe call as TimedSessionStart, using the caller's timeout.
     */
    override suspend fun invoke(timeoutMillis: Long): ProbeOutcome? =
        (owner.host as ProbeEngine).probe(request, config, false, timeoutMillis)
}
