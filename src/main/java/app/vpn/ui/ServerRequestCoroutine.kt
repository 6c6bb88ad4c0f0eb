/*
 * Mode 0 returns the handoff preview for the package; any other mode completes the handoff and
 * returns Unit.
 */
package app.vpn.ui

import app.account.ApiClient

internal suspend fun requestPreview(
    mode: Int,
    requestConsent: ApiClient,
    packageName: String
): Any? = when (mode) {
    0 -> requestConsent.previewAndroidHandoff(packageName)
    else -> {
        requestConsent.completeAndroidHandoff(packageName)
        Unit
    }
}
