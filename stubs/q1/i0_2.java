// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (R8 name q1.i0_2): h = LocalDensity,
// i = LocalFocusManager, l = LocalHapticFeedback. The root of a composition provides them.
package q1;

public final class i0_2 {
    public static final F0.Z0_2 h = new F0.Z0_2(null);
    public static final F0.Z0_2 i = new F0.Z0_2(null);
    public static final F0.Z0_2 l = new F0.Z0_2(null);

    private i0_2() {
    }
}
