// Stand-in for androidx.appcompat.view.menu.MenuBuilder (appcompat, not served by any registry here) under the name k.i:
// j = getRootMenu, c = close(allMenusAreClosing); closed tells whether it was closed.
package k;

public class i {
    public boolean closed;

    public i j() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        closed = true;
    }
}
