// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (appcompat, not served by any registry here) under the name
// k.s_2: v = the parent menu, w = the item that opens it.
package k;

public class s_2 extends i {
    public final i v;
    public final j_2 w;

    public s_2(i parent, j_2 item) {
        this.v = parent;
        this.w = item;
    }
}
