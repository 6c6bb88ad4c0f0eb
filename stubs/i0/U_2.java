// Stand-in for androidx.compose.animation.SingleValueAnimationKt (R8 name i0.U_2): a = animateColorAsState. Nothing
// animates: the state holds the target color (boxed as Y0.p_2) at once.
package i0;

public final class U_2 {
    private U_2() {
    }

    public static F0.Y0_2 a(long targetColor, Object spec, String label, Object composer, int changed,
            int defaults) {
        Y0.p_2 value = new Y0.p_2(targetColor);
        return () -> value;
    }
}
