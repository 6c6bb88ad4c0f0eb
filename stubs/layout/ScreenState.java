// Stand-in for androidx.glance.layout.RowScope (Glance) under the name layout.ScreenState: rowModifier =
// defaultWeight(). B2.s_2 is the same scope under its other name.
package layout;

public interface ScreenState {
    u2.n_2 rowModifier();
}
