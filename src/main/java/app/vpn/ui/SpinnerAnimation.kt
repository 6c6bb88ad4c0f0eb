package app.vpn.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The ring's LaunchedEffect (keys spinMs, pulseMs, animate). While animate holds, phase turns
 * through 360 degrees once every spinMs and scale swells to 1.06 and back once every pulseMs; a
 * period of 0 leaves that one at rest (phase 0, scale 1).
 */
class SpinnerAnimation(
    @JvmField val spinMs: Int,
    @JvmField val phase: F0.h0_2,
    @JvmField val pulseMs: Int,
    @JvmField val scale: F0.h0_2,
    @JvmField val animate: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run() }
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, cont)
    }

    private suspend fun run() {
        if (!animate || spinMs <= 0) {
            phase.h(0f)
        }
        if (!animate || pulseMs <= 0) {
            scale.h(1f)
        }
        if (!animate) {
            return
        }
        coroutineScope {
            val start = System.currentTimeMillis()
            if (spinMs > 0) {
                launch {
                    while (true) {
                        val t = (System.currentTimeMillis() - start) % spinMs
                        phase.h(t * 360f / spinMs)
                        delay(FRAME_MS)
                    }
                }
            }
            if (pulseMs > 0) {
                launch {
                    while (true) {
                        val t = ((System.currentTimeMillis() - start) % pulseMs).toFloat() / pulseMs
                        // Up for the first half of the period, down for the second.
                        val k = if (t < 0.5f) t * 2f else (1f - t) * 2f
                        scale.h(1f + 0.06f * k)
                        delay(FRAME_MS)
                    }
                }
            }
        }
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
