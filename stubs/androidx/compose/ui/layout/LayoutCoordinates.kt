// Stand-in for androidx.compose.ui.layout.LayoutCoordinates and its positionInRoot / boundsInRoot under the real
// names. Nothing is laid out here, so coordinates only come from a caller.
@file:JvmName("LayoutCoordinatesStandIn")

package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val isAttached: Boolean
    val size: IntSize

    fun localToRoot(relativeToLocal: Offset): Offset
}

fun LayoutCoordinates.positionInRoot(): Offset = localToRoot(Offset.Zero)

fun LayoutCoordinates.boundsInRoot(): Rect {
    val topLeft = positionInRoot()
    return Rect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height)
}
