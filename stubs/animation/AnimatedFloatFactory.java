// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under the name animation.AnimatedFloatFactory:
// animateFloat = animateFloatAsState(target, spec, label) as j0.f_2.b. Nothing animates: the state holds the target.
package animation;

import androidx.compose.runtime.Composer;

public final class AnimatedFloatFactory {
    private AnimatedFloatFactory() {
    }

    public static runtime.ValueState animateFloat(float target, Object spec, String label, Object composer,
            int changed) {
        return j0.f_2.b(target, spec, label, (Composer) composer, changed);
    }
}
