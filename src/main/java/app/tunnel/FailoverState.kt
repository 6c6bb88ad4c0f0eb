package app.tunnel

/**
 * FailoverWatchdog's per-run state for the plain balancer: the pinned member, the members tried
 * since the failure began, and the failure and lockout clocks.
 */
internal class FailoverState(val config: BalancerTarget) {
    var pinnedTag: String? = null
    var epoch: Long = 0L
    var netKey: String? = null
    var lastTickAt: Long? = null
    var failSince: Long? = null
    val tried: MutableSet<String> = LinkedHashSet()
    var lockoutUntilMs: Long = Long.MIN_VALUE
}
