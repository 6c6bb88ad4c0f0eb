// Stand-in for CameraX camera2-pipe's metadata checks, under the name app/camera/quirks uses.
package app.camera.metadata

import android.hardware.camera2.CameraCharacteristics
import app.camera.characteristics.CharacteristicsReader

object MetadataChecks {
    @JvmStatic
    fun isHardwareLevelLegacy(metadata: Any): Boolean =
        (metadata as CharacteristicsReader).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ==
            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
}
