// Stand-in for androidx.compose.ui.unit (Dp, dp, TextUnit, sp, Density, IntRect, IntSize, roundToIntRect) under the real
// names; values only, nothing is measured.
@file:JvmName("UnitsStandIn")

package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String = "$value.dp"
}

inline val Int.dp: Dp get() = Dp(this.toFloat())

inline val Double.dp: Dp get() = Dp(this.toFloat())

inline val Float.dp: Dp get() = Dp(this)

/** A font size in sp (only sp is used here), packed as the float bits like the real TextUnit. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())

    override fun toString(): String = "$value.sp"

    companion object {
        val Unspecified = TextUnit(0x7fc00000L)
    }
}

val Int.sp: TextUnit get() = TextUnit(this.toFloat().toRawBits().toLong() and 0xffffffffL)

val Double.sp: TextUnit get() = TextUnit(this.toFloat().toRawBits().toLong() and 0xffffffffL)

val Float.sp: TextUnit get() = TextUnit(this.toRawBits().toLong() and 0xffffffffL)

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
}

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

fun Rect.roundToIntRect(): IntRect =
    IntRect(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())

data class IntSize(val width: Int, val height: Int)
