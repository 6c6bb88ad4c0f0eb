// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (appcompat, not served by any registry here) under
// the name k.n_2: b = onCloseMenu, d = onOpenSubMenu.
package k;

public interface n_2 {
    void b(i menu, boolean allMenusAreClosing);

    boolean d(i subMenu);
}
