// Stand-in for androidx.camera.camera2.compat.quirk (CameraX camera2, not served by any registry here): the device
// quirks the quirk loader checks. Their device lists (a, b) are empty: the stand-in camera is no real device, so no
// listed model matches it.
package androidx.camera.camera2.compat.quirk

import android.util.Size

class AfRegionFlipHorizontallyQuirk

class AspectRatioLegacyApi21Quirk

class CaptureSessionStuckQuirk

class CloseCaptureSessionOnVideoQuirk

class ConfigureSurfaceToSecondarySessionFailQuirk

class FinalizeSessionOnCloseQuirk

class PreviewOrientationIncorrectQuirk

class TextureViewIsClosedQuirk

class YuvImageOnePixelShiftQuirk

class PreviewStretchWhenVideoCaptureIsBoundQuirk

class PreviewDelayWhenVideoCaptureIsBoundQuirk

class QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk

class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk

class TemporalNoiseQuirk

class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk

class CameraNoResponseWhenEnablingFlashQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class FlashTooSlowQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class ImageCaptureFailWithAutoFlashQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class ImageCaptureWashedOutImageQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class ImageCaptureWithFlashUnderexposureQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class JpegHalCorruptImageQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class TorchFlashRequiredFor3aUpdateQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class ImageCaptureFailedForVideoSnapshotQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class UltraWideFlashCaptureUnderexposureQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
    }
}

class ImageCaptureFlashNotFireQuirk {
    companion object {
        @JvmField val a: List<String> = emptyList()
        @JvmField val b: List<String> = emptyList()
    }
}

class JpegCaptureDownsizingQuirk {
    companion object {
        @JvmField val b: List<String> = emptyList()
    }
}

class AeFpsRangeLegacyQuirk(val metadata: Any)

/** a = the camera's output sizes. */
class CamcorderProfileResolutionQuirk(@JvmField val a: StreamConfigurationMapCompat)

/** Stand-in for CameraX's StreamConfigurationMapCompat: the output sizes of a format, or null. */
interface StreamConfigurationMapCompat {
    fun getOutputSizes(format: Int): Array<Size>?
}

class CloseCameraDeviceOnCameraGraphCloseQuirk

class ExtraCroppingQuirk

class SmallDisplaySizeQuirk
