// Stand-in for CameraX camera2-pipe's camera devices (CameraProvider: deviceSourceFuture; CameraDeviceSource), under
// the names app/camera/quirks uses.
package app.camera.device

import java.util.concurrent.Future

class CameraDeviceSource

class CameraProvider(@JvmField val deviceSourceFuture: Future<*>)
