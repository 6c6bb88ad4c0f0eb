// Stand-in for androidx.glance.layout.Alignment under the name B2.c_2 (Glance): a = TopStart,
// d = CenterStart, e = Center.
package B2;

import androidx.glance.layout.Alignment;

public final class c_2 extends Alignment {
    public static final c_2 a = new c_2(Horizontal.Start, Vertical.Top);
    public static final c_2 d = new c_2(Horizontal.Start, Vertical.CenterVertically);
    public static final c_2 e = new c_2(Horizontal.CenterHorizontally, Vertical.CenterVertically);

    public c_2(Horizontal horizontal, Vertical vertical) {
        super(horizontal, vertical);
    }
}
