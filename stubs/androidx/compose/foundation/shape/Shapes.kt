// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape, CircleShape) under the real names: the corner
// size is recorded.
@file:JvmName("ShapesStandIn")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val size: Dp? = null, val percent: Int = 0) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, 0)

val CircleShape: RoundedCornerShape = RoundedCornerShape(null, 50)
