// Stand-in for androidx.glance.layout.RowScope under the name B2.s_2 (Glance): a = defaultWeight(); also
// layout.ScreenState, its other name.
package B2;

public interface s_2 extends layout.ScreenState {
    u2.n_2 a();

    @Override
    default u2.n_2 rowModifier() {
        return a();
    }
}
