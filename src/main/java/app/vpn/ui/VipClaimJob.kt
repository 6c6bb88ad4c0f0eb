/*
 * Claims the VIP congratulation and, if the API reports activation, updates the VIP state.
 */
package app.vpn.ui

import app.settings.DiagnosticLog
import com.welvarel.vpn.ui.HomeActivity
import java.util.concurrent.CancellationException

suspend fun vipClaimJob(activity: HomeActivity) {
    var activated = false
    try {
        activated = activity.api.claimVipCongrats()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        DiagnosticLog.appendLine("vip congrats claim failed: ${error.javaClass.simpleName}")
    } finally {
        activity.autoActivationStarted = false
    }
    if (activated) {
        // A null vipStatus stays null, giving the record a null since.
        activity.vipStatus.value = activity.vipStatus.value?.copy(vip = true)
        // The congratulations sheet with the VIP date (HomeContentLambda); closeVipCongrats hides it.
        activity.clientState.value = ClientRecord(activity.vipStatus.value?.since, true)
    }
}
