/*
 * With a session, attaches the device and then refreshes the access role, skipping both when the
 * last sync was recent.
 */
package app.vpn.ui

import android.os.SystemClock
import app.settings.DeviceIdDeriver
import app.settings.SubscriptionSync
import com.welvarel.vpn.ui.HomeActivity
import java.util.concurrent.CancellationException

internal suspend fun homeSyncCoroutine(activity: HomeActivity) {
    if (!activity.getSession().hasSession()) return
    val lastSync = SubscriptionSync.lastSyncElapsed
    // Skip when the last sync happened less than a minute ago
    if (lastSync > 0 && SystemClock.elapsedRealtime() - lastSync < 60_000L) return
    try {
        val api = activity.getApi()
        // The Android ID hash may be null, so the converted value is cast to a nullable pair.
        api.attachDevice(
            activity.getSession().getDeviceId(),
            activity.getSession().getDeviceSecret(),
            activity.getSession().getHwid(),
            @Suppress("UNCHECKED_CAST")
            (DeviceIdDeriver.deriveAndroidIdHash(activity)?.toKotlin() as Pair<Int, String>?)
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; other failures are dropped and
        // the refresh below still runs.
        throw e
    } catch (_: Exception) {
    }
    activity.getApi().refreshAccessRole(false)
}
