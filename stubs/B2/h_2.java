// Stand-in for androidx.glance.layout.ColumnScope under the name B2.h_2 (Glance): a = defaultWeight().
package B2;

public interface h_2 {
    u2.n_2 a();
}
