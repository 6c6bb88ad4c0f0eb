/*
 * Plays a 1.2-second progress animation from 0 to 1 for a recent, unseen trigger timestamp;
 * otherwise leaves the animatable unchanged.
 */
package app.vpn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun timedFlashJob(trigger: Long, alreadySeen: Boolean, progress: Animatable<Float, AnimationVector1D>) {
    // Анимируем только недавние (не старше 15 секунд) и ещё не показанные события
    if (trigger > 0L && !alreadySeen && System.currentTimeMillis() - trigger <= 15_000L) {
        // Snapping to 0 first restarts the animation even if a previous run left it at 1.
        progress.snapTo(0f)
        progress.animateTo(
            1f,
            tween(
                durationMillis = 1_200,
                easing = j0.y_2.b,
            ),
        )
    }
}
