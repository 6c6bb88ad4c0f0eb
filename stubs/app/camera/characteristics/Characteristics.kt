// Stand-in for CameraX camera2-pipe's CameraMetadata (CharacteristicsReader) and its component holder
// (ComponentHolder: configFuture), under the names app/camera/quirks uses.
package app.camera.characteristics

import android.hardware.camera2.CameraCharacteristics
import java.util.concurrent.Future

/** The characteristics of the stand-in camera; keys it was not given read as null. */
class CharacteristicsReader(private val values: Map<CameraCharacteristics.Key<*>, Any?> = emptyMap()) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = values[key] as T?
}

class ComponentHolder(@JvmField val configFuture: Future<*>)
