/*
 * Publishes a download progress value to the activity's installProgress state, switching to the
 * main dispatcher first.
 */
package app.tv

import app.settings.DownloadProgress
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundLaunchTask(
    activity: HomeActivity,
    value: DownloadProgress,
) {
    withContext(Dispatchers.Main) { activity.installProgress.value = value }
}
