// Stand-in for androidx.compose.ui.input.pointer (PointerInputChange, HistoricalChange, changedToDown/Up
// IgnoreConsumed) under the real names. No input arrives here on its own: changes only come from a caller.
@file:JvmName("PointerInputStandIn")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class HistoricalChange(val uptimeMillis: Long, val position: Offset)

class PointerInputChange(
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val historical: List<HistoricalChange> = emptyList(),
)

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
