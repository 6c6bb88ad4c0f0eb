/*
 * Waits delayFactor × 70 ms (3 gives 210 ms), then tweens the value to 1 over 440 ms with the
 * y_2.a easing.
 */
package app.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.compat.y_2
import kotlinx.coroutines.delay

private suspend fun delayedAnimation(delayFactor: Int, animatable: Animatable<Float, AnimationVector1D>) {
    delay(delayFactor * 70L)
    animatable.animateTo(1f, tween(440, easing = y_2.a))
}
