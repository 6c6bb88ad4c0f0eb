/*
 * Wraps BracketContent (variant 1) inside the status icon block and hands it the width and the
 * hint, icon and secondary-line flags that ItemSlot's wide row works out from the available
 * height. If the low two bits of the changed flags equal 2 and the composer reports it may skip,
 * the group is skipped and nothing is redrawn.
 */
package app.vpn.ui2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableCache;
import kotlin.Unit;

public final class ContentWrapper implements H5.Function2 {
    public final VpnState state;
    public final boolean showHint;
    public final Context context;
    public final float width;
    public final boolean showSecondary;
    public final boolean showIcon;

    public ContentWrapper(VpnState state, boolean showHint, Context context, float width, boolean showSecondary, boolean showIcon) {
        this.state = state;
        this.showHint = showHint;
        this.context = context;
        this.width = width;
        this.showSecondary = showSecondary;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            WidgetUiKt.showStatusIcon(this.state, ComposableCache.composableLambda(1303713682, new BracketContent(this.showHint, this.context, this.state, this.width, this.showSecondary, this.showIcon, 1), composer), composer, 48);
        } else {
            composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
