// Stand-in for androidx.compose.animation.core.EasingKt under the name animation.EasingHolder: defaultEasing =
// FastOutSlowInEasing.
package animation;

import androidx.compose.animation.core.AnimationCoreStandIn;

public final class EasingHolder {
    public static final EasingCurve defaultEasing =
            fraction -> AnimationCoreStandIn.getFastOutSlowInEasing().transform(fraction);

    private EasingHolder() {
    }
}
