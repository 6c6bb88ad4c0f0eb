// Stand-in for androidx.glance.layout.RowScope under the name B2.s_2 (Glance): a = defaultWeight().
package B2;

public interface s_2 {
    u2.n_2 a();
}
