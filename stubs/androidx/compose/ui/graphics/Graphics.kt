// Stand-in for androidx.compose.ui.graphics (Color, Brush, Shape, StrokeCap, Path/AndroidPath, graphicsLayer) under
// the real names. Color packs sRGB ARGB in the high 32 bits as the real one does (the same long the Java callers
// pass, see standin.compose.Colors). Brushes and layers are recorded; nothing is drawn.
@file:JvmName("GraphicsStandIn")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import standin.compose.ModifierElement

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xffUL).toFloat() / 255f
    val red: Float get() = ((value shr 48) and 0xffUL).toFloat() / 255f
    val green: Float get() = ((value shr 40) and 0xffUL).toFloat() / 255f
    val blue: Float get() = ((value shr 32) and 0xffUL).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString(): String = standin.compose.Colors.toString(value.toLong())

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0UL)
    }
}

fun Color(color: Int): Color = Color(standin.compose.Colors.pack(color.toLong()).toULong())

fun Color(color: Long): Color = Color(standin.compose.Colors.pack(color).toULong())

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(v: Float): Long = (v.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

interface Shape

/** A brush; the gradients are Y0.x_2 (the R8 name of Brush/LinearGradient, which extends it): what they are made of.
 * graphics.BrushSpec is the callers' other name of Brush. */
abstract class Brush : graphics.BrushSpec() {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            Y0.x_2(colors, null, Offset(0f, startY).packedValue, Offset(0f, endY).packedValue)

        fun horizontalGradient(
            vararg colorStops: Pair<Float, Color>,
            startX: Float = 0f,
            endX: Float = Float.POSITIVE_INFINITY,
        ): Brush = Y0.x_2(
            colorStops.map { it.second },
            colorStops.map { it.first },
            Offset(startX, 0f).packedValue,
            Offset(endX, 0f).packedValue,
        )
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

interface Path

/** The Path over android.graphics.Path. */
class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path {
    fun reset() {
        internalPath.reset()
    }
}

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
}

/** graphicsLayer: recorded with its block (not run: nothing is drawn). */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(ModifierElement("graphicsLayer", block))
