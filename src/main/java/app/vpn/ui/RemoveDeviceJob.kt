/*
 * Deletes one device by hardware id through the activity's API, then mirrors the deletion in
 * devicesState, logs it and calls addDevice. Any failure other than cancellation becomes an error
 * notice, and busyState is cleared in every outcome. RemoveDeviceJob wraps the function as a
 * coroutine block.
 */
package app.vpn.ui

import android.util.Log
import app.account.ApiException
import app.settings.DiagnosticLog
import com.welvarel.vpn.api.DesktopDevices
import com.welvarel.vpn.api.DeviceInfo
import com.welvarel.vpn.ui.HomeActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun removeDeviceJob(
    activity: HomeActivity,
    hardwareId: String,
) {
    try {
        // A subscriptionId of 0 or below is sent as null.
        activity.api.deleteDevice(
            hardwareId,
            activity.session.subscriptionId.takeIf { it > 0 },
        )
        // Drops the matching items and lowers total by one, floored at 0, so a total of 0 stays 0;
        // limit and available are kept.
        val current = activity.devicesState.value
        activity.devicesState.value =
            DesktopDevices(
                current.items.filterNot { (it as DeviceInfo).hardwareId == hardwareId },
                (current.total - 1).coerceAtLeast(0),
                current.limit,
                current.available,
            )
        // Only the first 8 characters of the id are logged.
        DiagnosticLog.appendLine(
            "device removed from home screen (hwid=${hardwareId.take(8)}…)",
        )
        activity.addDevice(silent = false)
    } catch (error: CancellationException) {
        // Rethrown so cancellation propagates instead of showing an error notice.
        throw error
    } catch (error: Exception) {
        Log.w("TunnelApp", "remove device failed", error)
        // Only an ApiException's message is shown; other errors, or a null message, get the fixed
        // fallback text.
        val notice = (error as? ApiException)?.message ?: "Не удалось отключить устройство"
        HomeActivity.showNotice(activity, notice, error = true)
    } finally {
        activity.busyState.value = null
    }
}

// The coroutine block HomeActionCallback launches to remove a device; the last argument is the
// unused completion of the coroutine-block form.
class RemoveDeviceJob(
    private val activity: HomeActivity,
    private val hardwareId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeDeviceJob(activity, hardwareId)
}
