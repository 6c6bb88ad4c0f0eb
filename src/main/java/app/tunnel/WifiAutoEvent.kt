package app.tunnel

/** The Wi-Fi auto mode changed its pick (e.g. WHITELIST); the monitor reloads the tunnel. */
class WifiAutoEvent(@JvmField val reason: String) : EngineEvent {
    override fun toString(): String = "WifiAutoEvent(reason=$reason)"
}
