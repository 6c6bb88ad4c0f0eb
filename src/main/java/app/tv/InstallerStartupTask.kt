/*
 * Downloads and installs an update off the main thread, forwarding progress to the activity, then
 * sets a result banner.
 */
package app.tv

import app.settings.UpdateManager
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun InstallerStartupTask(
    activity: HomeActivity,
    manifest: UpdateManifest,
) {
    try {
        val progress = withContext(Dispatchers.IO) {
            // Each progress callback launches a coroutine that posts the value on the main thread.
            UpdateManager.downloadAndInstall(activity, manifest) { value -> launch { BackgroundLaunchTask(activity, value) } }
        }
        // A null result means the installer was started.
        activity.updateBanner.value =
            progress ?: "Установщик запущен — подтвердите установку на экране"
        if (progress == null) activity.showUpdateBanner = true
    } finally {
        // Runs even on failure or cancellation, so progress and in-flight state always reset.
        activity.installProgress.value = null
        activity.updateInFlight.value = false
    }
}
