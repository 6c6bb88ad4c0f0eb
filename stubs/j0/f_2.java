// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (R8 name j0.f_2): b = animateFloatAsState,
// c = animateOffsetAsState. Nothing animates: the state holds the target value at once.
package j0;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    public static F0.Y0_2 b(float target, Object spec, String label, Composer composer, int changed) {
        Float value = Float.valueOf(target);
        return () -> value;
    }

    public static F0.Y0_2 c(long target, Object spec, String label, Composer composer, int changed) {
        X0.b_2 value = new X0.b_2(target);
        return () -> value;
    }

    public static F0.Y0_2 c(long target, Object spec, Object finishedListener, String label, Object composer,
            int changed) {
        X0.b_2 value = new X0.b_2(target);
        return () -> value;
    }
}
