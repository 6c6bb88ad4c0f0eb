// Stand-in: app.compat.AnimationSpecs is Compose's animation-spec facade (androidx.compose.animation.core tween, spring) under
// the name the code uses; the Java callers use the compiled default forms tween(duration, delay, easing, mask) and
// spring(damping, stiffness, threshold, mask).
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

    // The $default form: mask bit 2 means the delay was left out, bit 4 the easing. The easing
    // comes under whichever easing name the caller holds; one that is no Easing counts as left out.
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> =
        TweenSpec(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing !is Easing) FastOutSlowInEasing else easing,
        )

    // The $default form of spring: mask bit 4 means the visibility threshold was left out.
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        SpringSpec(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
