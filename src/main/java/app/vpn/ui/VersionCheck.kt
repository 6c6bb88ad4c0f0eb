/*
 * Runs the update check on the IO dispatcher, writes the outcome into updateState and a status
 * message, then clears the checking flag.
 */
package app.vpn.ui

import app.settings.UpdateCheckResult
import app.info.AppInfo
import app.cooldown.NetworkUtils
import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeActivity.versionCheck(statusText: MutableState<String?>, checkingFlag: MutableState<Boolean>) {
    when (val result = withContext(Dispatchers.IO) { runUpdateCheck() }) {
        is UpdateCheckResult.Available -> {
            updateState.value = result.manifest
            statusText.value = "Доступна версия ${result.manifest.version}"
        }
        is UpdateCheckResult.LatestVersionInstalled -> {
            updateState.value = null
            statusText.value = "У вас последняя версия ${AppInfo.currentVersion(this)}"
        }
        is UpdateCheckResult.Failed -> {
            // A failure leaves updateState unchanged, keeping any manifest found earlier.
            statusText.value = "Не удалось проверить: ${NetworkUtils.describeNetworkStatus(result.message, "Нет соединения с сервером")}"
        }
    }
    // The flag is cleared only after a normal return; an exception from the check skips it.
    checkingFlag.value = false
}
