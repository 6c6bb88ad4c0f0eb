package app.settings

import com.welvarel.vpn.UpdateManifest

/**
 * Outcome of an update check. UpdateCheckRunner and the home and TV screens match on it; the
 * top-level names AvailableResult, LatestVersionInstalled and FailedResult2 are the same types.
 */
sealed interface UpdateCheckResult {
    data class Available(val manifest: UpdateManifest) : UpdateCheckResult

    data object LatestVersionInstalled : UpdateCheckResult

    data class Failed(val message: String) : UpdateCheckResult
}

typealias AvailableResult = UpdateCheckResult.Available

typealias LatestVersionInstalled = UpdateCheckResult.LatestVersionInstalled

typealias FailedResult2 = UpdateCheckResult.Failed
