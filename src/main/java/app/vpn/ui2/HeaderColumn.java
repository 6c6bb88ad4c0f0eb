/*
 * Lays out a header column. First comes a full-width row built by IconTextRow, with label passed
 * as its measured text and description as its shown link. Next is an 11-size caption, shown only
 * on screens at least 150 wide. A Spacer comes after that, and last a full-width open-app button
 * labelled with text.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ColumnScope;
import layout.Spacer;
import dimension.SpacerSize;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import app.util3.CompatUtilsKt;
import kotlin.Unit;

public final class HeaderColumn implements Function3 {
    public final float screenWidth;
    public final String caption;
    public final Context context;
    public final String text;
    public final VpnState state;
    public final String label;
    public final float width;
    public final String description;

    public HeaderColumn(float screenWidth, String caption, Context context, String text, VpnState state, String label, float width, String description) {
        this.screenWidth = screenWidth;
        this.caption = caption;
        this.context = context;
        this.text = text;
        this.state = state;
        this.label = label;
        this.width = width;
        this.description = description;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        u2.n_2 rowModifier = AppUtils.fillMaxWidth(u2.l_2.a);
        h1.c_2.Z(rowModifier, 1, ComposableCache.composableLambda(1864328668, new IconTextRow(this.context, this.state, this.label, this.width, this.description), composer), composer, 3072, 2);
        composer.startGroup(-232428296);
        // The caption gate is inclusive: a screenWidth of 150 shows the caption and 149.9 hides
        // it. When it shows, a size-8 element comes before it.
        if (Float.compare(this.screenWidth, 150) >= 0) {
            u6.d_2.j(AppUtils.applySize(u2.l_2.a, 8), composer, 0);
            long colorMuted = WidgetUiKt.colorMuted;
            B2.p_2 captionPadding = new B2.p_2(CompatUtilsKt.toDpUnit((float)2), CompatUtilsKt.toDpUnit((float)0), CompatUtilsKt.toDpUnit((float)2), CompatUtilsKt.toDpUnit((float)0));
            WidgetUiKt.setRemoteText(this.caption, 11.0F, colorMuted, false, captionPadding, 3, false, composer, 197040, 72);
        }

        // The group closes whether or not the caption was added, which keeps the start/end pair
        // balanced on both paths.
        composer.endGroup(false);
        // This Spacer pushes the button down, and the button fills the width through its own
        // modifier.
        u6.d_2.j(new Spacer(SpacerSize.INSTANCE), composer, 0);
        u2.n_2 buttonModifier = AppUtils.fillMaxWidth(u2.l_2.a);
        WidgetUiKt.showOpenAppButton(this.context, this.text, buttonModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
