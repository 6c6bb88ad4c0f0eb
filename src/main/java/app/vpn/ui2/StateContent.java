/*
 * Composable callback that draws the widget body as one of five displays, chosen from the widget
 * shape, the access status and the switching flag. The area is the two dimensions read from
 * $sizePx, each reduced by the padding on both sides. The same width and height go to whichever
 * WidgetUiKt display is picked.
 */
package app.vpn.ui2;

import android.content.Context;

public final class StateContent implements H5.e_2 {
    public final long $sizePx;
    public final float $padding;
    public final WidgetShape $type;
    public final Context $context;
    public final VpnState $state;
    public final boolean $switching;

    public StateContent(long sizePx, float padding, WidgetShape widgetShape, Context context, VpnState vpnState, boolean switching) {
        this.$sizePx = sizePx;
        this.$padding = padding;
        this.$type = widgetShape;
        this.$context = context;
        this.$state = vpnState;
        this.$switching = switching;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Padding is removed twice per axis; a width of 200 with padding 8 gives 184.
            float width = M1.h_2.b(this.$sizePx) - (this.$padding * 2);
            float height = M1.h_2.a(this.$sizePx) - (this.$padding * 2);
            // Checks run in priority order: Orb always gets the power button, even when access is
            // not Ok or a switch is in progress; access problems beat switching, and switching
            // beats the Expanded badge.
            if (this.$type == WidgetShape.Orb) {
                composer.Y(-1709563420);
                WidgetUiKt.showPowerButton(this.$context, this.$state, width, height, composer, 0);
                composer.p(false);
            } else if (this.$state.access != AccessStatus.Ok) {
                composer.Y(-1709560596);
                Context context = this.$context;
                VpnState vpnState = this.$state;
                // The subscription message also receives $switching, so it can still reflect a
                // switch in progress.
                WidgetUiKt.showSubscriptionMessage(context, vpnState, width, height, this.$switching, composer, 0);
                composer.p(false);
            } else if (this.$switching) {
                composer.Y(-1709558362);
                WidgetUiKt.showStatusCard(this.$context, this.$state, width, height, composer, 0);
                composer.p(false);
            } else if (this.$type == WidgetShape.Expanded) {
                composer.Y(-1709555479);
                WidgetUiKt.showBadge(this.$context, this.$state, width, height, composer, 0);
                composer.p(false);
            } else {
                composer.Y(-1709553371);
                // Compact, Square and Wide all end here when access is Ok and no switch is
                // running.
                WidgetUiKt.showStatusBar(this.$context, this.$state, width, height, composer, 0);
                composer.p(false);
            }
        }
        return t5.z_2.a;
    }
}
