// Stand-in for the input of CameraX's quirk loader (the camera's metadata, output sizes and loaded quirks), under the
// name app/camera/quirks uses.
package app.camera.input

import androidx.camera.camera2.compat.quirk.StreamConfigurationMapCompat
import app.camera.settings.QuirkList

class QuirkInput(
    @JvmField val metadata: Any?,
    @JvmField val outputSizeProvider: StreamConfigurationMapCompat,
    private val loaded: QuirkList,
) {
    fun quirks(): QuirkList = loaded
}
