// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (appcompat, not served by any registry here) under the
// name k.e_2: b = the menu it shows.
package k;

public class e_2 {
    public final i b;

    public e_2(i menu) {
        this.b = menu;
    }
}
