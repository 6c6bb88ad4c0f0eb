// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its real name (R8 name b_2).
package androidx.compose.animation;

public final class AnimatedVisibilityKt extends b_2 {
    private AnimatedVisibilityKt() {
    }
}
