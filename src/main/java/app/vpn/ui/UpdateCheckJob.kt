/*
 * Runs an update check on the IO dispatcher, stores its manifest and banner text, and schedules
 * the next bootstrap; bootstrapRunning is cleared even on exceptions.
 */
package app.vpn.ui

import android.os.SystemClock
import app.info.AppInfo
import app.settings.AvailableResult
import app.settings.FailedResult2
import app.settings.LatestVersionInstalled
import app.settings.UpdateManager
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCheckJob(activity: HomeActivity) {
    try {
        val outcome = withContext(Dispatchers.IO) {
            UpdateManager.checkForUpdate(activity)
        }
        // Outcomes other than these two leave the stored manifest as it was.
        if (outcome is AvailableResult) {
            activity.updateManifest.value = outcome.manifest
        } else if (outcome is LatestVersionInstalled) {
            activity.updateManifest.value = null
        }
        // Suppression only skips the banner; the manifest and the schedule still update.
        if (!activity.updateSuppressed.value) {
            val message = if (outcome is AvailableResult) {
                "Доступна версия ${outcome.manifest.version}"
            } else if (outcome is LatestVersionInstalled) {
                "У вас последняя версия ${AppInfo.versionName(activity)}"
            } else null
            // При неудачной проверке баннер не трогаем
            if (message != null) activity.updateBanner.value = message
        }
        // A failed check retries after 5 minutes (300,000 ms); any other outcome waits an hour.
        val delayMs = if (outcome is FailedResult2) 5 * 60_000L else 3_600_000L
        // elapsedRealtime keeps the schedule unaffected by wall-clock changes.
        activity.nextBootstrapAt = SystemClock.elapsedRealtime() + delayMs
    } finally {
        activity.bootstrapRunning = false
    }
}
