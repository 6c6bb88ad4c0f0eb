/*
 * Flashes an animatable alpha: it jumps to 0, fades up to 1 over 240 ms, then fades out to 0 over
 * 900 ms.
 */
package app.vpn.ui

import app.compat.AnimatableValue
import app.compat.AnimationSpecs
import app.compat.Easings

internal suspend fun fadeSequenceCoroutine(
    key: Any?,
    loading: Boolean,
    alpha: AnimatableValue<Float, *>
) {
    // With no key, or while loading, alpha keeps its current value.
    if (key == null || loading) return
    alpha.snapTo(0f)
    alpha.animateTo(1f, AnimationSpecs.tween(durationMillis = 240))
    alpha.animateTo(0f, AnimationSpecs.tween(durationMillis = 900, easing = Easings.fadeOut))
}
