// Stand-in for androidx.glance.layout.ColumnScope under the name B2.h_2 (Glance): a = defaultWeight(); also
// layout.ColumnScope, its other name.
package B2;

public interface h_2 extends layout.ColumnScope {
    u2.n_2 a();
}
