// Stand-in for CameraX's device checks (androidx.camera.core.internal.compat.quirk device lists), under the name
// app/camera/quirks uses: each tells whether this device is that model.
package app.devices

import android.os.Build

object DeviceModels {
    @JvmStatic fun isBluStudioX10() = "blu".equals(Build.BRAND, true) && "studio x10".equals(Build.MODEL, true)
    @JvmStatic fun isItelW6004() = "itel".equals(Build.BRAND, true) && "itel w6004".equals(Build.MODEL, true)
    @JvmStatic fun isVivo1805() = "vivo".equals(Build.BRAND, true) && "vivo 1805".equals(Build.MODEL, true)
    @JvmStatic fun isPositivoTwist2Pro() = "positivo".equals(Build.BRAND, true) && "twist 2 pro".equals(Build.MODEL, true)
}
