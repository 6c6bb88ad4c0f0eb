/*
 * Downloads and installs an update on the IO dispatcher and forwards progress into Compose state.
 * It then shows either the returned status or a default message. The progress and launch flags are
 * cleared however the install ends.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.settings.DownloadProgress
import app.settings.UpdateManager
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal suspend fun UpdateInstallJob(
    activity: HomeActivity,
    manifest: UpdateManifest,
    installingState: MutableState<DownloadProgress?>,
    installMessageState: MutableState<String?>,
    installerLaunchedState: MutableState<Boolean>
) {
    try {
        val status = withContext(Dispatchers.IO) {
            // Each progress callback blocks the IO thread until dispatchedToggleJob has handled
            // it.
            UpdateManager.downloadAndInstall(activity, manifest) { progress ->
                runBlocking { dispatchedToggleJob(progress, installingState, installMessageState) }
            }
        }
        // A null status gets the default message and turns the update banner on; any other status
        // is shown unchanged.
        installMessageState.value = status ?: "Установщик запущен"
        if (status == null) activity.showUpdateBanner = true
    } finally {
        installingState.value = null
        installerLaunchedState.value = false
    }
}
