// Stand-in for androidx.compose.animation.AnimatedContentKt under its real name (R8 name a_2).
package androidx.compose.animation;

public final class AnimatedContentKt extends a_2 {
    private AnimatedContentKt() {
    }
}
