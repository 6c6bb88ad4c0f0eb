package app.tunnel

/**
 * When each network key was last probed (elapsedRealtime ms). The service locks on this object
 * while it reads and writes the map.
 */
class ProbeThrottle {
    val lastProbe = HashMap<String, Long>()
}
