// Stand-in for androidx.compose.ui.window.DialogProperties (Compose UI, not served by any registry here) under the
// R8 name Q1.u_2: the constructor's defaults mask is kept.
package Q1;

public final class u_2 {
    public final int defaults;

    public u_2(int defaults) {
        this.defaults = defaults;
    }

    /** DialogProperties(securePolicy, dismissOnBackPress, dismissOnClickOutside)-shaped form the sheets use. */
    public u_2(F_2 securePolicy, boolean first, boolean second) {
        this.defaults = 0;
    }
}
