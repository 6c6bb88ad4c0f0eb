// Stand-in for androidx.compose.animation.core.VectorizedFiniteAnimationSpec (Compose animation, not served by any
// registry here) under the name app.compat.w0_2: e = getDurationNanos, q = getEndVelocity, w = getValueFromNanos,
// y = getVelocityFromNanos.
package app.compat;

public interface w0_2 {
    long e(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 q(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 w(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 y(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);
}
