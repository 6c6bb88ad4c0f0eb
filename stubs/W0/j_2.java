// Stand-in for androidx.compose.ui.focus.FocusManager (R8 name W0.j_2): there is no focus on a recorded tree, so
// clearing or moving focus does nothing.
package W0;

public class j_2 {
    /** clearFocus(force) */
    public void a(boolean force) {
    }

    /** clearFocus$default(manager): clearFocus with force false. */
    public static void a(j_2 manager) {
        manager.a(false);
    }
}
