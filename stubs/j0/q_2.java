// Stand-in for androidx.compose.animation.core.AnimationVector (Compose animation, not served by any registry here)
// under the name j0.q_2.
package j0;

public abstract class q_2 {
}
