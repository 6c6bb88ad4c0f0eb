// Stand-in (inert): p0.m0_2 is Compose foundation's WindowInsetsHolder: u = its view map, f = the status bars'
// insets (AndroidWindowInsets, e = the androidx.core Insets, a/b/c/d = left/top/right/bottom px). Nothing is
// measured on this host, so every inset is 0.
package p0;

public class m0_2 {
    public final Bars f = new Bars();
    public static final java.util.WeakHashMap u = new java.util.WeakHashMap();
    public m0_2() {
    }

    /** AndroidWindowInsets. */
    public static final class Bars {
        public Sides e() {
            return new Sides();
        }
    }

    /** androidx.core.graphics.Insets. */
    public static final class Sides {
        public final int a = 0;
        public final int b = 0;
        public final int c = 0;
        public final int d = 0;
    }
}
