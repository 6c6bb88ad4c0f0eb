// Stand-in (inert) for androidx.compose.animation.core.VectorizedFloatAnimationSpec (Compose animation, not served by
// any registry here) under the name e3.h_2: nothing animates here, so an animation takes no time and is at its end
// value at once, with the velocity it started with.
package e3;

public final class h_2 {
    public final j0.r_2 anims;

    public h_2(j0.r_2 anims) {
        this.anims = anims;
    }

    public long e(j0.q_2 start, j0.q_2 end, j0.q_2 startVelocity) {
        return 0L;
    }

    public j0.q_2 q(j0.q_2 start, j0.q_2 end, j0.q_2 startVelocity) {
        return startVelocity;
    }

    public j0.q_2 w(long playTimeNanos, j0.q_2 start, j0.q_2 end, j0.q_2 startVelocity) {
        return end;
    }

    public j0.q_2 y(long playTimeNanos, j0.q_2 start, j0.q_2 end, j0.q_2 startVelocity) {
        return startVelocity;
    }
}
