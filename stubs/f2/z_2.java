// Stand-in for the R8-merged runnable f2.z_2 (appcompat's CascadingMenuPopup submenu hover runnable; appcompat is not
// served by any registry here): run closes the next showing menu, as the hover onto another item does.
package f2;

public final class z_2 implements Runnable {
    public final Object owner;
    public final k.e_2 next;
    public final k.j_2 item;
    public final k.i menu;

    public z_2(Object owner, k.e_2 next, k.j_2 item, k.i menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
