// Stand-in for androidx.appcompat.widget.ActionMenuView (appcompat, not served by any registry here): r0 = its
// presenter, s0 = its menu callback.
package androidx.appcompat.widget;

public class ActionMenuView {
    public l.j_2 r0;
    public j0.z0_2 s0;
}
