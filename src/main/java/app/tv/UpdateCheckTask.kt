/*
 * Checks for an update off the main thread and records any available manifest on the activity. It
 * turns the result into status text for loadingState, then clears versionState.
 */
package app.tv

import androidx.compose.runtime.MutableState
import app.settings.AvailableResult
import app.settings.FailedResult2
import app.settings.LatestVersionInstalled
import app.settings.UpdateCheckResult
import app.settings.UpdateManager
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateCheckTask(
    activity: HomeActivity,
    loadingState: MutableState<String?>,
    versionState: MutableState<Boolean>,
) {
    val value: UpdateCheckResult = withContext(Dispatchers.IO) { UpdateManager.checkForUpdate(activity) }
    loadingState.value = when (value) {
        is LatestVersionInstalled -> {
            // Dropping the stored manifest means an offer from an earlier check does not persist.
            activity.availableUpdate.value = null
            "Последняя версия"
        }
        is AvailableResult -> {
            activity.availableUpdate.value = value.manifest
            "Доступна версия ${value.manifest.version}"
        }
        is FailedResult2 -> "Не удалось проверить. Попробуйте позже"
    }
    // Reached only if the check returns; an exception from checkForUpdate skips this reset.
    versionState.value = false
}
