package app.tunnel

/**
 * What the tunnel health monitor tells the service: each new health snapshot.
 */
interface ServiceCallbacks {
    fun onStateChanged(snapshot: HealthSnapshot)
}
