// Stand-in: app.compat.Easings holds the Compose easings (androidx.compose.animation.core Easing) the code names;
// nothing animates here, so each is FastOutSlowInEasing.
package app.compat

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Easing

object Easings {
    @JvmField
    val fadeOut: Easing = FastOutSlowInEasing
}
