// Stand-in: app.compat.AnimatableValue is Compose's Animatable (androidx.compose.animation.core.Animatable, a
// typealias of this class); get() is how the Java callers read its value. Nothing animates: animateTo and snapTo
// set the value at once, through snapshot state so readers recompose.
package app.compat

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf

// The real class takes a TwoWayConverter; here the vector type is only carried in the type.
class AnimatableValue<T, V : AnimationVector> internal constructor(initialValue: T, @Suppress("UNUSED_PARAMETER") vector: V?) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    var targetValue: T = initialValue
        private set

    fun get(): T = value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }
}
