/*
 * Draws a 48 toggle, then fits the status text into the row width minus 56 with fitFontSize. When
 * a font size comes back, an 8 gap and a box follow. The box holds a TimeColumn, which receives
 * that size, the line count, the expanded flag and the same available width. When no size comes
 * back, the row holds only the toggle.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ScreenState;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import column.ColumnLayout;
import kotlin.Unit;

public final class PriceRow implements Function3 {
    public final Context context;
    public final VpnState state;
    public final float rowWidth;
    public final boolean wrap;
    public final boolean expanded;

    public PriceRow(Context context, VpnState state, float rowWidth, boolean wrap, boolean expanded) {
        this.context = context;
        this.state = state;
        this.rowWidth = rowWidth;
        this.wrap = wrap;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ScreenState rowScope = (ScreenState)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        WidgetUiKt.showToggleWidget(this.context, this.state, 48, composer, 384);
        // 56 is the 48 toggle plus the 8 gap: rowWidth 200 leaves 144 for the status text.
        float available = this.rowWidth - 56;
        String statusText = WidgetUiKt.getStatusText(this.state);
        t5.j_2 fit = WidgetUiKt.fitFontSize(this.context, statusText, available, this.wrap);
        Float fontSize = (Float)fit.W;
        int lines = ((Number)fit.X).intValue();
        Context ctx;
        VpnState st;
        // Only a non-null size builds a TimeColumn. TimeColumn unboxes the size, so this check is
        // what keeps that unboxing from failing.
        if (fontSize != null) {
            u6.d_2.j(AppUtils.sizeModifier(8), composer, 0);
            ctx = this.context;
            st = this.state;
            u2.n_2 columnModifier = rowScope.rowModifier();
            TimeColumn timeColumn = new TimeColumn(st, statusText, fontSize, lines, this.expanded, ctx, available);
            ColumnLayout.Box(columnModifier, 0, 0, ComposableCache.composableLambda(763874665, timeColumn, composer), composer, 3072, 6);
        }

        return Unit.INSTANCE;
    }
}
