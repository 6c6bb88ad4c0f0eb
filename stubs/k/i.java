// Stand-in for androidx.appcompat.view.menu.MenuBuilder (appcompat, not served by any registry here) under the name k.i.
package k;

public class i {
}
