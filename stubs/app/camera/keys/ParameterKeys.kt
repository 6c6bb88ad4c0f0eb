// Stand-in for CameraX camera2-pipe's request key conversion under the name app/cooldown/CameraControlCoroutine.kt
// uses: a capture request key is its own parameter key.
package app.camera.keys

import android.hardware.camera2.CaptureRequest

fun CaptureRequest.Key<*>.toParameterKey(): Any = this
