// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (R8 name W0.l_2), the FocusManager a composition is given:
// f = moveFocus(direction). There is no focus on a recorded tree, so nothing moves.
package W0;

public class l_2 extends j_2 {
    /** moveFocus(focusDirection): whether focus moved. */
    public boolean f(int focusDirection) {
        return false;
    }
}
