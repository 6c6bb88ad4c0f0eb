// Stand-in for androidx.compose.ui.node.TouchBoundsExpansion's factory (Compose UI, not served by any registry here)
// under the name p1.d_2: c = the four sides in pixels packed 16 bits each (start, top, end, bottom).
package p1;

public final class d_2 {
    private d_2() {
    }

    public static long c(int start, int top, int end, int bottom) {
        return ((long) (start & 0xffff) << 48) | ((long) (top & 0xffff) << 32) | ((long) (end & 0xffff) << 16) | (bottom & 0xffff);
    }
}
