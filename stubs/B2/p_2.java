// Stand-in for androidx.glance.layout.PaddingModifier under the name B2.p_2 (Glance): start, top, end,
// bottom.
package B2;

import androidx.glance.GlanceModifier;

public final class p_2 implements GlanceModifier.Element, u2.n_2 {
    public final o_2 start;
    public final o_2 top;
    public final o_2 end;
    public final o_2 bottom;

    public p_2(o_2 start, o_2 top, o_2 end, o_2 bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
