// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (appcompat, not served by any registry here) under the name
// k.j_2.
package k;

public class j_2 {
}
