/*
 * Builds a row with a 48 toggle. The text is added after an 8 gap only when it fits the width left
 * over. The fit test measures text, but the content shown is link, through TextContent variant 8.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ScreenState;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import app.vpn.ui.TextContent;
import kotlin.Unit;

public final class IconTextRow implements Function3 {
    public final Context context;
    public final VpnState state;
    public final String text;
    public final float availableWidth;
    public final String link;

    public IconTextRow(Context context, VpnState state, String text, float availableWidth, String link) {
        this.context = context;
        this.state = state;
        this.text = text;
        this.availableWidth = availableWidth;
        this.link = link;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ScreenState rowScope = (ScreenState)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        WidgetUiKt.showToggleWidget(this.context, this.state, 48, composer, 384);
        // 56 is the 48 toggle plus the 8 gap. With availableWidth 200, text must fit 144 at size
        // 13, or the row shows only the toggle.
        if (WidgetUiKt.fitsWidth(this.context, this.text, 13.0F, true, this.availableWidth - 56)) {
            u6.d_2.j(AppUtils.sizeModifier(8), composer, 0);
            O.g_2.a(rowScope.rowModifier(), null, ComposableCache.composableLambda(-996780093, new TextContent(this.link, 8), composer), composer, 384, 2);
        }

        return Unit.INSTANCE;
    }
}
