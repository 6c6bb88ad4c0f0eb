package app.vpn.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import kotlin.math.cos

/**
 * Спиннер: равномерное вращение (pulseSteps=0) либо вращение + пульсация
 * масштаба. Кадр ведём сами: фаза копится из разницы между кадрами.
 * dt кэпим, чтобы при долгой паузе не было разового скачка.
 */
internal suspend fun SpinnerAnimation(
    segments: Int,
    rotation: MutableFloatState,
    pulseSteps: Int,
    scale: MutableFloatState,
    active: Boolean,
) {
    // With no segments, rotation is parked at 0 so a disabled spinner rests upright.
    if (segments <= 0) rotation.floatValue = 0f
    if (pulseSteps <= 0) scale.floatValue = 1f
    if (!active || segments <= 0) return
    // Первый кадр — точка отсчёта.
    var last = withFrameNanos { it }
    delay(33)
    var now = withFrameNanos { it }
    // Фаза цикла пульсации [0,1).
    var pulsePhase = 0f
    while (true) {
        // The gap is clamped to 0..250, so a long pause or a backwards clock never makes one large
        // jump.
        val dtMs = (now - last).coerceIn(0, 250)
        rotation.floatValue =
            (
                rotation.floatValue +
                    360f * dtMs / segments
            ) % 360f
        if (pulseSteps > 0) {
            pulsePhase =
                ((pulsePhase + dtMs.toFloat() / pulseSteps) % 1f)
            // Scale swings between 0.90 and 1.00, starting at 1.00 when the phase is 0.
            scale.floatValue = cos(6.2831855f * pulsePhase) * 0.05f + 0.95f
        }
        last = now
        // The wait paces updates to about 30 per second.
        delay(33)
        now = withFrameNanos { it }
    }
}
