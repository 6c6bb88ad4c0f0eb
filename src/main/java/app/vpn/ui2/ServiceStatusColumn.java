/*
 * Stacks a quick toggle, a Spacer and then one of two detail blocks. The toggle is shown unless
 * hidden, and the compact flag is passed through. The first detail block is the status icon
 * wrapping BracketContent variant 0. The second is the info rows. BracketContent gets hidden,
 * highlighted and dimmed in the same argument positions where ContentWrapper passes its hint,
 * secondary-line and icon flags.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ColumnScope;
import layout.Spacer;
import dimension.SpacerSize;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ServiceStatusColumn implements Function3 {
    public final Context context;
    public final VpnState state;
    public final float width;
    public final boolean hidden;
    public final boolean compact;
    public final boolean showDetails;
    public final boolean highlighted;
    public final boolean dimmed;

    public ServiceStatusColumn(Context context, VpnState state, float width, boolean hidden, boolean compact, boolean showDetails, boolean highlighted, boolean dimmed) {
        this.context = context;
        this.state = state;
        this.width = width;
        this.hidden = hidden;
        this.compact = compact;
        this.showDetails = showDetails;
        this.highlighted = highlighted;
        this.dimmed = dimmed;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        // The toggle receives the inverse of hidden.
        WidgetUiKt.showQuickToggle(this.context, this.state, this.width, !this.hidden, this.compact, composer, 0);
        u6.d_2.j(new Spacer(SpacerSize.INSTANCE), composer, 0);
        // showDetails picks the icon block over the info rows. Each branch opens its own group
        // key, and both close it with endGroup.
        if (this.showDetails) {
            composer.startGroup(1486980071);
            WidgetUiKt.showStatusIcon(this.state, ComposableCache.composableLambda(1195032546, new BracketContent(this.hidden, this.context, this.state, this.width, this.highlighted, this.dimmed, 0), composer), composer, 48);
            composer.endGroup(false);
        } else {
            composer.startGroup(1486989163);
            WidgetUiKt.showInfoRows(this.context, this.state, this.width, composer, 0);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
