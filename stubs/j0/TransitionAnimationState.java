// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (what j0.c_2.e,
// animateFloat, returns): Z = its value state. Nothing runs the animation; the value stays at the start, 0.
package j0;

public final class TransitionAnimationState {
    public final F0.l0_2 Z = F0.c_2.u(Float.valueOf(0.0F));
}
