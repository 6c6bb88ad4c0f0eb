// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name platform.CompositionLocals:
// hapticFeedback = LocalHapticFeedback (the same local as q1.i0_2.l).
package platform;

public final class CompositionLocals {
    public static final F0.Z0_2 hapticFeedback = q1.i0_2.l;

    private CompositionLocals() {
    }
}
