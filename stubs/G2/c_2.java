// Stand-in for androidx.glance.unit.Dimension.Fill under the name G2.c_2 (Glance): a is the value.
package G2;

import androidx.glance.unit.Dimension;

public final class c_2 {
    public static final Dimension a = Dimension.Fill.INSTANCE;

    private c_2() {
    }
}
