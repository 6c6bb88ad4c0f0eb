/*
 * Springs the value to 1. A damping ratio of 0.5 is below 1, so it overshoots before settling.
 */
package app.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

private suspend fun fadeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 380f))
}
