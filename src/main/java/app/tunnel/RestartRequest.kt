package app.tunnel

/** Asks the monitor to restart the running tunnel, with the reason. */
class RestartRequest(@JvmField val reason: String) : EngineEvent {
    override fun toString(): String = "RestartRequest(reason=$reason)"
}
