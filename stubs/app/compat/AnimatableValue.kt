// Stand-in name: app.compat.AnimatableValue is Compose's Animatable (androidx.compose.animation.core).
package app.compat

import androidx.compose.animation.core.Animatable

typealias AnimatableValue<T, V> = Animatable<T, V>
