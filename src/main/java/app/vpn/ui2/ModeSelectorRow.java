/*
 * Fills a row with two mode buttons, Full first and Selective second, both drawn through
 * WidgetUiKt.showModeButton with the same state, width and change flags. $oneLine switches both
 * labels between a long and a short form.
 */
package app.vpn.ui2;

import app.settings.RoutingMode;

public final class ModeSelectorRow implements H5.f_2 {
    public final boolean $oneLine;
    public final VpnState $state;
    public final float $widthDp;

    public ModeSelectorRow(VpnState vpnState, boolean oneLine, float widthDp) {
        this.$state = vpnState;
        this.$oneLine = oneLine;
        this.$widthDp = widthDp;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        String str;
        B2.s_2 rowScope = (B2.s_2) scopeArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        I5.l_2.e(rowScope, "$this$Row");
        RoutingMode routingMode = RoutingMode.Full;
        // With oneLine the labels are "Весь трафик" and "Выбранные"; without it they are "Все" and
        // "Выбор".
        if (this.$oneLine) {
            str = "Весь трафик";
        } else {
            str = "Все";
        }
        // Keeps only bits 1 to 3 of the incoming flags and sets 384; incoming 6 gives (6 & 14) |
        // 384 = 390.
        int changedFlags = intValue & 14 | 384;
        WidgetUiKt.showModeButton(rowScope, this.$state, routingMode, str, this.$widthDp, composer, changedFlags);
        WidgetUiKt.showModeButton(rowScope, this.$state, RoutingMode.Selective, this.$oneLine ? "Выбранные" : "Выбор", this.$widthDp, composer, changedFlags);
        return t5.z_2.a;
    }
}
