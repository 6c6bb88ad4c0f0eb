// Stand-in for androidx.compose.ui.node.TouchBoundsExpansion.Companion (Compose UI, not served by any registry here)
// under the name p1.t0_2: a = None (no expansion), b = the value that marks an unspecified side.
package p1;

public final class t0_2 {
    public static final long a = 0L;
    public static final int b = Integer.MIN_VALUE;

    private t0_2() {
    }
}
