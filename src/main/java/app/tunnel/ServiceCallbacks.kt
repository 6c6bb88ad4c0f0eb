package app.tunnel

/**
 * What the tunnel health monitor asks of the service: start the tunnel on a config, stop it, tell
 * whether core and tun are still up, and take each new health snapshot.
 */
interface ServiceCallbacks {
    suspend fun startTunnel(currentServer: String, attemptId: Int, launchAttemptId: Int): ConnectResult

    fun stopTunnel(reason: String)

    suspend fun checkTunnelRunning(): RunState

    fun onStateChanged(snapshot: HealthSnapshot)
}
