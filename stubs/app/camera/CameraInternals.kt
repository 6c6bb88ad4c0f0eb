// Stand-in for CameraX camera2-pipe internals (CameraX, not served by any registry here) under the app.camera.*
// names the merged quirk loader (app/camera/quirks/ServiceFactory.kt) uses: the camera state, the metadata reader,
// the quirk settings and list, the provider and device futures. Nothing here talks to a camera.
package app.camera

/** Stand-in for androidx.camera.core.CameraState: state() = its type. */
class FacingState(private val type: Type) {
    enum class Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    fun state(): Type = type
}
