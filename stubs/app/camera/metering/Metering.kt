// Stand-in for CameraX camera2-pipe-integration's metering defaults (METERING_REGIONS_DEFAULT) and the session's 3A
// region update, under the names app/cooldown/CameraControlCoroutine.kt uses. The stand-in session completes at once.
package app.camera.metering

import android.hardware.camera2.params.MeteringRectangle
import app.camera.control.EngineKind
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

val defaultMeteringRegions: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))

fun EngineKind.Session.cancelFocusAndMetering(
    afRectangles: List<MeteringRectangle>,
    aeRectangles: List<MeteringRectangle>,
    awbRectangles: List<MeteringRectangle>,
): Deferred<Any?> = CompletableDeferred(null)
