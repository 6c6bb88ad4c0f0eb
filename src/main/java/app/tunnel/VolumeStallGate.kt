package app.tunnel

/**
 * Volume-stall history that FailoverWatchdog keeps on the service: the times of stalls seen in
 * the sliding window, for the network key they were seen on.
 */
class VolumeStallGate {
    var key: String? = null
    val switchTimes: ArrayDeque<Long> = ArrayDeque()
}
