/*
 * Two composables selected by $index. Index 0 draws a clickable label for the current routing
 * mode, and any other index draws a card background with an index-0 instance nested inside it. The
 * click handler is kept by the composer and rebuilt only when the state or mode changes.
 */
package app.vpn.ui2;

import R.j_2;
import app.settings.RoutingMode;

public final class VpnModeLambda implements H5.e_2 {
    public final int $index;
    public final VpnState $state;
    public final RoutingMode $mode;

    public VpnModeLambda(VpnState vpnState, RoutingMode routingMode, int index) {
        this.$index = index;
        this.$state = vpnState;
        this.$mode = routingMode;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.$index) {
            case 0: {
                F0.q_2 composer = (F0.q_2) composerArg;
                // Skip when the inputs are unchanged and the composer allows it.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    VpnState vpnState = this.$state;
                    // The label comes from the state's vpnMode, not from $mode: Full gives "Все ⇄"
                    // and any other mode gives "Выбор ⇄".
                    String label = vpnState.vpnMode == RoutingMode.Full ? "Все ⇄" : "Выбор ⇄";
                    long color = WidgetUiKt.colorLight;
                    u2.l_2 modifier = u2.l_2.a;
                    composer.Y(-1633490746);
                    boolean stateChanged = composer.g(vpnState);
                    RoutingMode routingMode = this.$mode;
                    // The non-short-circuit | makes sure composer.e is still called when
                    // composer.g has already reported a change.
                    boolean changed = stateChanged | composer.e(routingMode.ordinal());
                    Object callback = composer.L();
                    // A new j_2(17, state, mode) is created and stored through j0 only on a change
                    // or when L returns F0.l_2.a; otherwise the object returned by L is reused as
                    // the click handler.
                    if (changed || callback == F0.l_2.a) {
                        callback = new j_2(17, vpnState, routingMode);
                        composer.j0(callback);
                    }
                    H5.c_2 onClick = (H5.c_2) callback;
                    composer.p(false);
                    // The click handler is attached through C2.c_2.a on the base modifier, making
                    // the label itself the tap target.
                    WidgetUiKt.setRemoteText(label, 11.0f, color, true, C2.c_2.a(modifier, onClick), 0, true, composer, 1576368, 32);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) composerArg;
                // Skip when the inputs are unchanged and the composer allows it.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Uses the same card chain and drawable resource as VpnPanelContent, so both
                    // panels share one background.
                    u2.n_2 background = l4.b_2.j(l4.b_2.K(l4.b_2.B(u2.l_2.a), WidgetUiKt.baseSize), new u2.a_2(2131165436));
                    B2.c_2 alignment = B2.c_2.e;
                    RoutingMode routingMode = this.$mode;
                    // Passes the same state and mode with index 0, so the nested call takes the
                    // label branch.
                    O.g_2.a(background, alignment, N0.f_2.e(-1685967116, new VpnModeLambda(this.$state, routingMode, 0), composer), composer, 384, 0);
                }
                return t5.z_2.a;
            }
        }
    }
}
