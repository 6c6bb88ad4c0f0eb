/*
 * Serves as the content lambda for three toggle layouts. Which one runs is fixed by the
 * constructor overload, since only the parameter order differs between them. The wide row splits
 * the width into a status column (ElapsedLabel) and a content area (ContentWrapper). It decides
 * what the content area shows by comparing offset, used there as a height, against measured text
 * heights. The column clamps one toggle and may add a status label. The compact row picks, from
 * the widest option down, a combination of server picker and ActionButtons variant that fits, and
 * falls back to a mode selector.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ColumnScope;
import layout.ScreenState;
import kotlin.jvm.functions.Function3;
import unit.Dp;
import lambdas.ComposableCache;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import kotlin.Unit;
import column.ColumnLayout;

public final class ItemSlot implements Function3 {
    /**
     * This is set only by the constructors. Any value other than 0 or 1 goes to the compact row.
     */
    public final int variant;
    public final float width;
    public final VpnState state;
    public final Context context;
    public final float offset;

    /**
     * The order (width, state, context, offset) selects the wide row.
     */
    public ItemSlot(float width, VpnState state, Context context, float offset) {
        this.variant = 0;
        this.width = width;
        this.state = state;
        this.context = context;
        this.offset = offset;
    }

    /**
     * The order (state, width, context, offset) selects the column layout.
     */
    public ItemSlot(VpnState state, float width, Context context, float offset) {
        this.variant = 1;
        this.state = state;
        this.width = width;
        this.context = context;
        this.offset = offset;
    }

    /**
     * The order (width, context, state, offset) selects the compact row.
     */
    public ItemSlot(float width, Context context, VpnState state, float offset) {
        this.variant = 2;
        this.width = width;
        this.context = context;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return invokeWideRow((ScreenState)receiver, (F0.q_2)composerArg, ((Number)changedArg).intValue());
            case 1:
                return invokeColumn((ColumnScope)receiver, (F0.q_2)composerArg, ((Number)changedArg).intValue());
            default:
                return invokeCompactRow((ScreenState)receiver, (F0.q_2)composerArg, ((Number)changedArg).intValue());
        }
    }

    private Unit invokeWideRow(ScreenState rowScope, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");

        // status column takes 29% of the width, kept between 78 and 112
        Dp statusWidth = new Dp(0.29F * this.width);
        Dp minWidth = new Dp(78);
        Dp maxWidth = new Dp(112);
        if (minWidth.compareTo(maxWidth) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxWidth
                    + " is less than minimum " + minWidth + ".");
        }

        // Width 200 gives 58, which is raised to 78. Width 300 gives 87 and is kept. Width 500
        // gives 145, which is lowered to 112.
        if (statusWidth.compareTo(minWidth) < 0) {
            statusWidth = minWidth;
        } else if (statusWidth.compareTo(maxWidth) > 0) {
            statusWidth = maxWidth;
        }

        float columnWidth = statusWidth.value;
        float gap = 8;
        // The content area takes what is left after the column and the 8 gap: width 300 leaves 300
        // - 87 - 8 = 205.
        float contentWidth = this.width - columnWidth - gap;
        String statusText = WidgetUiKt.getStatusText(this.state);
        t5.j_2 fit = WidgetUiKt.fitFontSize(this.context, statusText, columnWidth, true);
        Float fontSize = (Float)fit.W;
        int lines = ((Number)fit.X).intValue();
        float textHeight = 0.0F;
        if (fontSize != null) {
            // The text height is the boosted font size times the number of fitted lines. It stays
            // 0 when no font size was fitted, matching ElapsedLabel, which then draws no label.
            textHeight = WidgetUiKt.getBoostedFontSize(this.context, fontSize.floatValue()) * (float)lines;
        }

        // The reserved height covers an 11-size line, the label and the 8 gap. ElapsedLabel
        // subtracts it from offset to cap its toggle.
        float reservedHeight = WidgetUiKt.getBoostedFontSize(this.context, 11.0F) + textHeight + gap;
        ColumnLayout.Box(AppUtils.sizeModifier(columnWidth), 0, 1, ComposableCache.composableLambda(352895726, new ElapsedLabel(this.context, this.state, columnWidth, this.offset, reservedHeight, fontSize, statusText, lines), composer), composer, 3072, 2);
        u6.d_2.j(AppUtils.sizeModifier(gap), composer, 0);
        float messageHeight = WidgetUiKt.getFontScaledSize(this.context, 10.5F) * 1.3F + (float)3;
        float titleHeight = WidgetUiKt.getFontScaledSize(this.context, 10.0F) * 1.3F;
        float blockHeight = WidgetUiKt.getFontScaledSize(this.context, 13.0F) * 1.3F + titleHeight + (float)6;
        float iconHeight = 62.0F;
        float tallIconHeight = 48 + 62.0F;
        // If getFontScaledSize returned its input, message height is 16.65, title height 13 and
        // block height 35.9. With offset 150, the hint shows (150 ≥ 145.9) and the icon height
        // becomes 110. The icon also shows (150 ≥ 149.9), but the secondary line needs 166.55 and
        // is left out.
        boolean showHint = this.offset >= tallIconHeight + blockHeight;
        if (showHint) {
            iconHeight = tallIconHeight;
        }

        float spacing = 4;
        boolean showIcon = this.offset >= iconHeight + blockHeight + spacing;
        // Without the icon, the secondary line only has to fit under iconHeight plus the message
        // height.
        boolean showSecondary = this.offset >= (showIcon ? iconHeight + (blockHeight + spacing) : iconHeight) + messageHeight;
        O.g_2.a(rowScope.rowModifier(), null, ComposableCache.composableLambda(-583661562, new ContentWrapper(this.state, showHint, this.context, contentWidth, showSecondary, showIcon), composer), composer, 384, 2);
        return Unit.INSTANCE;
    }

    private Unit invokeColumn(ColumnScope columnScope, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        String statusText = WidgetUiKt.getStatusText(this.state);
        // The label needs a width of at least 76, and the status text must fit offset at size 10.
        boolean showLabel = Float.compare(this.width, 76) >= 0 && WidgetUiKt.fitsWidth(this.context, statusText, 10.0F, true, this.offset);
        Dp toggleSize = new Dp(this.offset);
        float labelHeight = 0.0F;
        if (showLabel) {
            labelHeight = (float)22;
        }

        // The toggle starts at offset and is capped by the width minus 22 when a label is shown,
        // with that space capped at 76. It is then raised to at least 48. For example, width 90
        // with a label and offset 100 give 68, width 60 without a label gives 60, and offset 30
        // gives 48.
        Dp available = new Dp(this.width - labelHeight);
        Dp limit = new Dp(76);
        if (available.compareTo(limit) > 0) {
            available = limit;
        }

        if (toggleSize.compareTo(available) > 0) {
            toggleSize = available;
        }

        limit = new Dp(48);
        if (toggleSize.compareTo(limit) < 0) {
            toggleSize = limit;
        }

        WidgetUiKt.showToggleWidget(this.context, this.state, toggleSize.value, composer, 0);
        if (showLabel) {
            u6.d_2.j(AppUtils.applySize(u2.l_2.a, 3), composer, 0);
            WidgetUiKt.setRemoteText(statusText, 10.0F, WidgetUiKt.getAccentColor(this.state), true, null, 0, true, composer, 1575984, 48);
        }

        return Unit.INSTANCE;
    }

    private Unit invokeCompactRow(ScreenState rowScope, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");

        // The toggle is 56 when width is at least 80, otherwise 48. What remains of offset, minus
        // the 8 gap, is the space the branches below compete for.
        float toggleSize = Float.compare(this.width, 80) >= 0 ? 56 : 48;
        WidgetUiKt.showToggleWidget(this.context, this.state, toggleSize, composer, 0);
        float remaining = this.offset - toggleSize;
        float gap = 8;
        float fullButtonsWidth = WidgetUiKt.measureMaxWidth(this.context, false);
        float compactButtonsWidth = WidgetUiKt.measureMaxWidth(this.context, true);
        float available = remaining - gap;
        String statusText = WidgetUiKt.getStatusText(this.state);
        float labelWidth = WidgetUiKt.measureTextWidth(this.context, statusText, 13.0F, true) + gap;
        // pick the widest layout that still fits the remaining width
        if (available >= fullButtonsWidth + labelWidth) {
            composer.startGroup(1212030294);
            u6.d_2.j(AppUtils.sizeModifier(gap), composer, 0);
            u2.n_2 pickerModifier = rowScope.rowModifier();
            WidgetUiKt.showServerPicker(this.context, this.state, statusText, pickerModifier, available - fullButtonsWidth - gap, composer, 0);
            O.g_2.a(AppUtils.sizeModifier(fullButtonsWidth), null, ComposableCache.composableLambda(-921629563, new ActionButtons(this.context, this.state, fullButtonsWidth, 0), composer), composer, 384, 2);
            composer.endGroup(false);
        } else if (available >= fullButtonsWidth) {
            composer.startGroup(1212350679);
            u6.d_2.j(AppUtils.sizeModifier(gap), composer, 0);
            O.g_2.a(rowScope.rowModifier(), null, ComposableCache.composableLambda(718797614, new ActionButtons(this.context, this.state, available, 1), composer), composer, 384, 2);
            composer.endGroup(false);
        } else if (available >= labelWidth + compactButtonsWidth) {
            composer.startGroup(1212561107);
            u6.d_2.j(AppUtils.sizeModifier(gap), composer, 0);
            u2.n_2 pickerModifier = rowScope.rowModifier();
            WidgetUiKt.showServerPicker(this.context, this.state, statusText, pickerModifier, available - compactButtonsWidth - gap, composer, 0);
            O.g_2.a(AppUtils.sizeModifier(compactButtonsWidth), null, ComposableCache.composableLambda(57208141, new ActionButtons(this.context, this.state, compactButtonsWidth, 2), composer), composer, 384, 2);
            composer.endGroup(false);
        } else if (available >= compactButtonsWidth) {
            composer.startGroup(1212885367);
            u6.d_2.j(AppUtils.sizeModifier(gap), composer, 0);
            O.g_2.a(rowScope.rowModifier(), null, ComposableCache.composableLambda(-604381332, new ActionButtons(this.context, this.state, available, 3), composer), composer, 384, 2);
            composer.endGroup(false);
        } else {
            composer.startGroup(1213059494);
            u6.d_2.j(AppUtils.sizeModifier((float)4), composer, 0);
            WidgetUiKt.showModeSelector(rowScope, this.context, this.state, composer, changed & 14);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
