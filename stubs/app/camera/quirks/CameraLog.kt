// Stand-in for CameraX camera2-pipe's log helper (androidx.camera.camera2.pipe.core.Log) under the name
// app/camera/quirks uses.
package app.camera.quirks

import android.util.Log

object CameraLog {
    @JvmStatic fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
}
