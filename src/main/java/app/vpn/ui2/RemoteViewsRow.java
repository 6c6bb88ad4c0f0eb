/*
 * Fills a row with the stored text at the captured size and color, followed by the supplied
 * RemoteViews view.
 */
package app.vpn.ui2;

import android.widget.RemoteViews;

public final class RemoteViewsRow implements H5.f_2 {
    public final long $color;
    public final float $fontSize;
    public final RemoteViews $leading;
    public final String $text;

    public RemoteViewsRow(String text, float fontSize, long color, RemoteViews remoteViews) {
        this.$text = text;
        this.$fontSize = fontSize;
        this.$color = color;
        this.$leading = remoteViews;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        B2.s_2 rowScope = (B2.s_2) scopeArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Number) changedArg).intValue();
        I5.l_2.e(rowScope, "$this$Row");
        // The text is placed first, so the view held in $leading actually appears after it in the
        // row.
        WidgetUiKt.setRemoteText(this.$text, this.$fontSize, this.$color, false, null, 1, false, composer, 196608, 88);
        // The RemoteViews is drawn with a null modifier, taking no size from this row.
        u5.z_2.b(this.$leading, null, composer, 0, 2);
        return t5.z_2.a;
    }
}
