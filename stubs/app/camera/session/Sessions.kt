// Stand-in for CameraX camera2-pipe's camera and session holders, under the names app/camera/quirks uses:
// CameraHolder.metadata, SessionHolder.device.info.cameraId.
package app.camera.session

class CameraHolder(@JvmField val metadata: Any)

class SessionHolder(@JvmField val device: Device) {
    class Device(@JvmField val info: Info)

    class Info(@JvmField val cameraId: String)
}
