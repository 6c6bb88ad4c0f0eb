/*
 * Runs one of several suspending tasks chosen by an integer kind. The untyped receiver is cast to
 * the type that kind expects.
 */
package app.settings

import android.content.Context
import android.util.Log
import app.cooldown.EndpointHolder
import app.http.HttpClient
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CancellationException

/**
 * The receiver must match kind: Context for 0, HttpClient for 1, HomeActivity for 2. A mismatch
 * throws ClassCastException.
 */
class BackgroundTaskCoroutine(
    private val kind: Int,
    private val receiver: Any,
) {
    /**
     * Kinds 0, 2 and the else branch return Unit. Kind 1 returns whatever EndpointHolder.fetch
     * gives.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> {
            SubscriptionSync.deviceGuard.syncHourly(receiver as Context)
            Unit
        }
        1 -> EndpointHolder.fetch(receiver as HttpClient)
        2 -> {
            (receiver as HomeActivity).refreshSubscription()
            Unit
        }
        3 -> {
            if (B.l_2.U("CXCP", 3)) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
            }
            try {
                (receiver as v.z0_2).c.a().d().use { it.g() }
            } catch (e: CancellationException) {
                if (B.l_2.U("CXCP", 3)) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                v.z0_2.l
            }
        }
        else -> {
            (receiver as z.d0_2).l.E()
            Unit
        }
    }
}
