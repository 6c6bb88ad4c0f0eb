// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (Compose animation, not served by any registry
// here) under the name j0.w0_2: a = isInfinite, e = getDurationNanos, q = getEndVelocity, w = getValueFromNanos,
// y = getVelocityFromNanos.
package j0;

public interface w0_2 {
    boolean a();

    long e(q_2 start, q_2 end, q_2 startVelocity);

    q_2 q(q_2 start, q_2 end, q_2 startVelocity);

    q_2 w(long playTimeNanos, q_2 start, q_2 end, q_2 startVelocity);

    q_2 y(long playTimeNanos, q_2 start, q_2 end, q_2 startVelocity);
}
