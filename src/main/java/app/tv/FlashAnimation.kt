/*
 * Tweens the value from its current position to 1 over 460 ms without resetting it first.
 */
package app.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.compat.y_2

private suspend fun flashAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1f, tween(460, easing = y_2.a))
}
