package app.vpn.ui

import app.settings.DownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callable from any dispatcher; it suspends until the main-thread update finishes.
 */
suspend fun dispatchedToggleJob(
    setProgress: DownloadProgress,
    setSelectedCount: (Boolean) -> Unit,
    setShowProgress: (Boolean) -> Unit,
) {
    // Compose-owned flags are updated on the main thread.
    withContext(Dispatchers.Main) {
        downloadStatusUpdate(setProgress, setSelectedCount, setShowProgress)
    }
}
