/*
 * With the VPN off, the cabinet-direct state is cleared at once; with LTE ready, it is cleared
 * once cabinetDirectUntil passes; otherwise nothing happens.
 */
package app.vpn.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun RetryDelayCoroutine(
    vpnEnabledFlow: MutableState<Boolean>,
    lteReadyFlow: MutableState<Boolean>,
) {
    if (!vpnEnabledFlow.value) {
        CabinetDirect.resetCabinetDirect()
        return
    }
    if (lteReadyFlow.value) {
        // A deadline already in the past gives zero, so the state is cleared without waiting.
        val wait = (CabinetDirect.cabinetDirectUntil - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        delay(wait)
        CabinetDirect.resetCabinetDirect()
    }
}
