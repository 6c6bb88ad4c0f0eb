// Stand-in for androidx.compose.animation.core under the real names (AnimationSpec and tween/spring/snap, Easing,
// Animatable with AnimationVector/AnimationVector1D, animateFloatAsState). Nothing animates here: a value goes straight to its target (animateTo and the
// *AsState functions hold the target), through snapshot state so readers recompose.
@file:JvmName("AnimationCoreStandIn")

package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

interface AnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

val FastOutSlowInEasing: Easing = Easing { it }

val LinearOutSlowInEasing: Easing = Easing { it }

val LinearEasing: Easing = Easing { it }

data class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T>

data class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?) : AnimationSpec<T>

data class SnapSpec<T>(val delay: Int) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> snap(delayMillis: Int = 0): SnapSpec<T> = SnapSpec(delayMillis)

abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

// The class is app.compat.AnimatableValue, the name the decompiled code gives it.
typealias Animatable<T, V> = app.compat.AnimatableValue<T, V>

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = app.compat.AnimatableValue(initialValue, null)

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = rememberUpdatedState(targetValue)
