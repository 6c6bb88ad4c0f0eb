// Stand-in: app.compat.y_2 is a holder of Compose easings (androidx.compose.animation.core's Easing constants);
// a is the easing the TV animations pass to tween. Nothing animates in the stand-in, so it is FastOutSlowInEasing.
package app.compat;

import androidx.compose.animation.core.AnimationCoreStandIn;
import androidx.compose.animation.core.Easing;

public final class y_2 {
    public static final Easing a = AnimationCoreStandIn.getFastOutSlowInEasing();

    private y_2() {
    }
}
