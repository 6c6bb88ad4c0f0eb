package app.vpn.ui

import app.settings.DownloadProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callable from any dispatcher; it suspends until the main-thread update finishes.
 */
suspend fun dispatchedToggleJob(
    setProgress: DownloadProgress,
    setSelectedCount: F0.c0_2,
    setShowProgress: F0.c0_2,
) {
    // Compose-owned flags are updated on the main thread.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, DownloadStatusUpdate(setProgress, setSelectedCount, setShowProgress, null) as suspend CoroutineScope.() -> Any?)
}
