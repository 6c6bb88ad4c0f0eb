package app.vpn.ui2;

import android.content.Context;

import layout.ScreenState;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import app.vpn.ui.TextContent;
import kotlin.Unit;

/**
 * Row of a 48 toggle, an optional text box and an open-app button sized to the title.
 */
public final class LabelRow implements Function3 {
    public final Context context;
    public final VpnState state;
    public final String title;
    public final String longestWord;
    public final float rowWidth;
    public final String message;

    public LabelRow(Context context, VpnState state, String title, String longestWord, float rowWidth, String message) {
        this.context = context;
        this.state = state;
        this.title = title;
        this.longestWord = longestWord;
        this.rowWidth = rowWidth;
        this.message = message;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ScreenState rowScope = (ScreenState)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        WidgetUiKt.showToggleWidget(this.context, this.state, 48, composer, 384);
        float titleWidth = WidgetUiKt.measureTextWidth(this.context, this.title, 12.5F, true);
        // 56 matches the 48 toggle plus the 8 spacer. The button takes the title width plus 32.
        // Example: rowWidth 300 and title 60 leave 152, and the longest word must fit 144 after the
        // second spacer.
        float available = this.rowWidth - 56 - (titleWidth + 32);
        Context ctx;
        // If the message's longest word fits, the text box fills the row with the button at fixed width.
        // Otherwise the button fills the row after a 4 spacer.
        if (WidgetUiKt.fitsWidth(this.context, this.longestWord, 12.0F, true, available - 8)) {
            composer.startGroup(-303344359);
            u6.d_2.j(AppUtils.sizeModifier(8), composer, 0);
            O.g_2.a(rowScope.rowModifier(), null, ComposableCache.composableLambda(-525763330, new TextContent(this.message, 7), composer), composer, 384, 2);
            u6.d_2.j(AppUtils.sizeModifier(8), composer, 0);
            ctx = this.context;
            String appTitle = this.title;
            u2.n_2 buttonModifier = AppUtils.sizeModifier(titleWidth + 32);
            WidgetUiKt.showOpenAppButton(ctx, appTitle, buttonModifier, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(-303039939);
            u6.d_2.j(AppUtils.sizeModifier(4), composer, 0);
            WidgetUiKt.showOpenAppButton(this.context, this.title, rowScope.rowModifier(), composer, 0);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
