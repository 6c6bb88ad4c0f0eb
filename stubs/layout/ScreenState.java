// Stand-in for androidx.glance.layout.RowScope (Glance) under the name layout.ScreenState: rowModifier =
// defaultWeight(). It is B2.s_2 under another name, so a Row's scope is both.
package layout;

public interface ScreenState extends B2.s_2 {
    default u2.n_2 rowModifier() {
        return a();
    }
}
