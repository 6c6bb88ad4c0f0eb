/*
 * Passes a DownloadProgress and two Compose state holders to a DownloadStatusUpdate block run on
 * the main dispatcher, and suspends the caller until that block finishes.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.settings.DownloadProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchedToggleJob(
    setProgress: DownloadProgress,
    setSelectedCount: MutableState<DownloadProgress?>,
    setShowProgress: MutableState<String?>,
) {
    // Compose-owned flags are updated on the main thread.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, DownloadStatusUpdate(setProgress, setSelectedCount as F0.c0_2, setShowProgress as F0.c0_2, null) as suspend CoroutineScope.() -> Any?)
}
