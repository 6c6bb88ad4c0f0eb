package app.tunnel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Service-side state that the service clears when it stops: the traffic rate it shows and the
 * fallback notice with its active flag.
 */
object VpnStateStore {
    val trafficRate = MutableStateFlow<Pair<Long, Long>?>(null)

    val fallbackNotice = MutableStateFlow<String?>(null)

    val fallbackActive = MutableStateFlow(false)
}
