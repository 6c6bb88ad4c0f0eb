/*
 * Hides a visible flag after two seconds; a hidden flag returns immediately.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetVisibilityJob(visible: MutableState<Boolean>) {
    if (visible.value) {
        delay(2_000L)
        visible.value = false
    }
}
