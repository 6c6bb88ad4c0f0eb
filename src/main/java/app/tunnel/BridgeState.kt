package app.tunnel

/**
 * FailoverWatchdog's per-run state for the bridge balancer: the pin it holds, the probe epoch and
 * network key it was set under, and the failure, dead-bridge and lockout clocks.
 */
internal class BridgeState(val balancer: Target) {
    var pinnedTag: String? = null
    var pinnedEpoch: Long = 0L
    var pinnedNetKey: String? = null
    var pinnedAt: Long? = null
    var badSince: Long? = null
    var lastReleaseAttemptAt: Long = 0L
    var firstNoCandidateAt: Long? = null
    var bridgeDeadSince: Long? = null
    var deadBridgeTag: String? = null
    var failSince: Long? = null
    var lockoutUntilMs: Long = Long.MIN_VALUE
}
