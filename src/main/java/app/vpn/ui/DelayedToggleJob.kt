/*
 * After 3000 ms it sets setShowProgress to true, first calling setSelectedCount(true) when
 * shouldExpand.
 */
package app.vpn.ui

import kotlinx.coroutines.delay

suspend fun delayedToggleJob(
    shouldExpand: Boolean,
    setSelectedCount: (Boolean) -> Unit,
    setShowProgress: (Boolean) -> Unit,
) {
    delay(3000)
    if (shouldExpand) setSelectedCount(true)
    setShowProgress(true)
}
