/*
 * Fetches an update manifest by trying each route from UpdateManager in its stored order and
 * stopping at the first one whose text decodes, passes URL validation and verifies its signature.
 * The winning route is saved, the manifest version is compared with the installed version name,
 * and the outcome and per-route failures are logged before it is returned.
 */
package com.welvarel.vpn

import android.content.Context
import app.settings.AvailableResult
import app.settings.DiagnosticLog
import app.settings.FailedResult2
import app.settings.LatestVersionInstalled
import app.settings.UpdateCheckResult
import app.settings.UpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import app.info.AppInfo

// Проверка обновления: маршруты перебираются по очереди до первого валидного manifest.
class UpdateCheckRunner(private val context: Context) {

    suspend fun run(scope: CoroutineScope): UpdateCheckResult {
        var manifest: UpdateManifest? = null
        var lastError: String? = null
        var winningRoute: String? = null
        var viaDomain: String? = null
        val failed = mutableListOf<String>()
        for (route in UpdateManager.getRouteOrder(context)) {
            // The tunnel route gets 30 seconds and every other route gets 15.
            val timeout = if (route == "tunnel") 30_000L else 15_000L
            // Any exception from fetching, decoding, URL validation or signature checking is
            // caught here and counts as a failure of this route only.
            val result = runCatching {
                val text = withTimeout(timeout) {
                    // The callback may fire on any route, so viaDomain holds the last value set,
                    // and the log reports it only when the direct route wins.
                    UpdateManager.fetchManifest(route) { viaDomain = it }
                }
                UpdateManager.json.decodeFromString(UpdateManifest.serializer(), text).also {
                    UpdateManager.validateManifestUrl(it.url)
                    UpdateManager.verifySignature(it)
                }
            }
            // runCatching also catches cancellation, so this rethrows if the calling coroutine
            // itself was cancelled instead of moving on to the next route.
            currentCoroutineContext().ensureActive()
            result.onFailure { error ->
                lastError = if (error is TimeoutCancellationException) {
                    "management_timeout"
                } else {
                    error.message ?: error::class.java.simpleName
                }
                failed += "$route: $lastError"
            }
            val fetched = result.getOrNull() ?: continue
            manifest = fetched
            winningRoute = route
            UpdateManager.saveRoute(context, route)
            break
        }
        val outcome: UpdateCheckResult = if (manifest == null) {
            // lastError is null only when no route was tried at all.
            FailedResult2(lastError ?: "ошибка сети")
        } else if (isNewer(manifest.version, AppInfo.versionName(context))) {
            AvailableResult(manifest)
        } else {
            LatestVersionInstalled
        }
        DiagnosticLog.logEvent(
            "update_check",
            "result" to when (outcome) {
                is AvailableResult -> "available"
                is LatestVersionInstalled -> "up_to_date"
                is FailedResult2 -> "failed"
            },
            "route" to (winningRoute ?: "none"),
            "via" to viaDomain.takeIf { winningRoute == "direct" },
            "failed" to failed.joinToString("; ").ifEmpty { null },
            "version" to (outcome as? AvailableResult)?.manifest?.version,
            "error" to (outcome as? FailedResult2)?.message,
        )
        return outcome
    }

    /**
     * Compares the numeric dot-separated parts from left to right and pads the shorter list with
     * zeros: "1.10" against "1.9" gives 10 > 9, so true, while "1.2" against "1.2.0" is equal and
     * returns false. Parts that are not integers are dropped before comparing.
     */
    private fun isNewer(remote: String, current: String): Boolean {
        val remoteParts = remote.split('.').mapNotNull { it.trim().toIntOrNull() }
        val currentParts = current.split('.').mapNotNull { it.trim().toIntOrNull() }
        for (index in 0 until maxOf(remoteParts.size, currentParts.size)) {
            val remotePart = remoteParts.getOrElse(index) { 0 }
            val currentPart = currentParts.getOrElse(index) { 0 }
            if (remotePart != currentPart) return remotePart > currentPart
        }
        return false
    }
}
