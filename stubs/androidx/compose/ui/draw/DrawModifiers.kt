// Stand-in for the androidx.compose.ui.draw modifiers (alpha, rotate, drawBehind, drawWithCache and CacheDrawScope) under the
// real names: recorded on the chain with their blocks; nothing is drawn.
@file:JvmName("DrawModifiersStandIn")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import standin.compose.ModifierElement

fun Modifier.alpha(alpha: Float): Modifier = then(ModifierElement("alpha", alpha))

fun Modifier.rotate(degrees: Float): Modifier = then(ModifierElement("rotate", degrees))

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(ModifierElement("drawBehind", onDraw))

fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier =
    then(ModifierElement("drawWithCache", onBuildDrawCache))

class DrawResult(val block: DrawScope.() -> Unit)

abstract class CacheDrawScope : Density {
    abstract val size: Size

    fun onDrawBehind(block: DrawScope.() -> Unit): DrawResult = DrawResult(block)
}
