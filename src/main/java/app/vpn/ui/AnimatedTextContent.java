/*
 * Renders one text value in an animated-content slot. h takes a scope, the String to show, a
 * F0.q_2 and an int of flags. It passes w0.V_2.c the text, a full-width modifier with horizontal
 * padding and an A1.O_2 style built from textColorValue.
 */
package app.vpn.ui;

import widgets.ByteStreams;

public final class AnimatedTextContent implements H5.g_2 {
    public final float padding;
    public final long textColorValue;

    public AnimatedTextContent(float padding, long textColorValue) {
        this.padding = padding;
        this.textColorValue = textColorValue;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        String value = (String) obj2;
        int flags = ((Number) obj4).intValue();
        I5.l_2.e((i0.k_2) obj, "$this$AnimatedContent");
        I5.l_2.e(value, "value");
        Object defaultStyle = A1.O_2.d;
        float paddingValue = this.padding;
        // The horizontal inset is padding times 8, so padding 1.5 gives 12. The last int is
        // 1794048 OR ((flags >> 3) & 14), so flags 16 gives 1794050.
        w0.V_2.c(value, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f), paddingValue * 8.0f, 0.0f, 2), new A1.O_2(this.textColorValue, ByteStreams.toSpUnit(12.0f, paddingValue, (F0.q_2) obj3), E1.u_2.e0, null, 0L, 3, 0L, 16744440), 2, false, 1, 0, null, (F0.q_2) obj3, 1794048 | ((flags >> 3) & 14), 904);
        return t5.z_2.a;
    }
}
