package app.probe

/** Something that carries the auto controller a probe runs through (TunnelConnect, TunnelReconnect). */
interface ControllerHolder {
    val controller: Any
}
