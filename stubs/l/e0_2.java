// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (appcompat, not served by any registry here) under the
// name l.e0_2: a = onItemHoverEnter, c = onItemHoverExit.
package l;

public interface e0_2 {
    void a(k.i menu, k.j_2 item);

    void c(k.i menu, k.j_2 item);
}
