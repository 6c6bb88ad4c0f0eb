// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback's merged role (appcompat, not served by any registry
// here) under the name l.z_2.
package l;

public interface z_2 {
}
