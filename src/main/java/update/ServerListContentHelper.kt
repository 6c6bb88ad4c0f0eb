package update

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.info.AppInfo
import app.settings.AvailableResult
import app.settings.DownloadProgress
import app.settings.FailedResult2
import app.settings.LatestVersionInstalled
import app.settings.UpdateManager
import app.vpn.ui.UpdateInstallJob
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen's update card: checking for an update and installing the one found. The install stops the
 * VPN (UpdateManager), so while the VPN is on it first asks (confirmShown) and goes on once confirmed.
 */
object ServerListContentHelper {
    /** Checks for an update; a found one goes into the activity's manifest, and message tells the outcome. */
    @JvmStatic
    fun checkForUpdate(activity: HomeActivity, checking: MutableState<Boolean>, message: MutableState<String?>) {
        if (checking.value) return
        checking.value = true
        activity.lifecycleScope.launch {
            try {
                val outcome = withContext(Dispatchers.IO) { UpdateManager.checkForUpdate(activity) }
                when (outcome) {
                    is AvailableResult -> {
                        activity.updateManifest.value = outcome.manifest
                        message.value = "Доступна версия ${outcome.manifest.version}"
                    }
                    is LatestVersionInstalled -> {
                        activity.updateManifest.value = null
                        message.value = "У вас последняя версия ${AppInfo.versionName(activity)}"
                    }
                    is FailedResult2 -> message.value = outcome.message
                }
            } finally {
                checking.value = false
            }
        }
    }

    /**
     * Downloads and installs the update held in manifest (UpdateInstallJob). While the VPN is on and the user has
     * not confirmed yet, only the confirmation is shown. Nothing starts while a check or an install runs.
     */
    @JvmStatic
    fun proceedWithUpdate(
        manifest: MutableState<UpdateManifest?>,
        checking: MutableState<Boolean>,
        activity: HomeActivity,
        installing: MutableState<DownloadProgress?>,
        confirmed: MutableState<Boolean>,
        confirmShown: MutableState<Boolean>,
        message: MutableState<String?>,
        inFlight: MutableState<Boolean>,
    ) {
        val update = manifest.value ?: return
        if (checking.value || installing.value != null || inFlight.value) return
        if (activity.connected.value && !confirmed.value) {
            confirmShown.value = true
            return
        }
        confirmed.value = false
        inFlight.value = true
        message.value = null
        activity.lifecycleScope.launch {
            UpdateInstallJob(activity, update, installing, message, inFlight)
        }
    }
}
