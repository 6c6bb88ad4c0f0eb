/*
 * Holds a title's text, colour and two paddings, and on each k call passes them to
 * ByteStreams.renderTitle.
 */
package app.vpn.ui;

import widgets.ByteStreams;

public final class TitleContent implements H5.e_2 {
    public final String text;
    public final long color;
    public final float startPadding;
    public final float endPadding;
    public final int maxLines;

    public TitleContent(String text, long color, float startPadding, float endPadding, int maxLines) {
        this.text = text;
        this.color = color;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.maxLines = maxLines;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).intValue();
        float f = this.startPadding;
        // maxLines is not sent as a line limit: it goes into F0.c_2.B as maxLines | 1. So 2 gives
        // B(3), and 3 also gives B(3).
        ByteStreams.renderTitle(this.text, this.color, f, this.endPadding, composer, F0.c_2.B(this.maxLines | 1));
        return t5.z_2.a;
    }
}
