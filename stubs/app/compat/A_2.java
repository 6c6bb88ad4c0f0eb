// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (Compose animation, not served by any registry
// here) under the name app.compat.A_2: b = getValueFromNanos, c = getVelocityFromNanos, d = getDurationNanos,
// e = getEndVelocity.
package app.compat;

public interface A_2 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float e(float initialValue, float targetValue, float initialVelocity);
}
