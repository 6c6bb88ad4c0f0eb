// Stand-in: app.compat.AnimationSpecs is Compose's animation-spec facade (androidx.compose.animation.core tween, spring) under
// the name the code uses; the Java callers use the compiled default form tween(duration, delay, easing, mask).
// Nothing animates (see AnimationCore.kt), so the spec only carries its numbers.
package app.compat

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    @JvmStatic
    fun <T> tween(
        durationMillis: Int = 300,
        delayMillis: Int = 0,
        easing: Easing = FastOutSlowInEasing,
    ): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)

    // The $default form: mask bit 2 means the delay was left out, bit 4 the easing.
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        TweenSpec(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    // spring's $default form: mask bit 1 means the damping ratio was left out, bit 2 the stiffness, bit 4 the
    // visibility threshold.
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        SpringSpec(
            if (mask and 1 != 0) 1f else dampingRatio,
            if (mask and 2 != 0) 1500f else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}
