/*
 * Composable callback that draws the mode panel. A padded card holds a ModeSelectorRow built from
 * the state, the layout flag and the size, and a second block built by ComposeBlock with tag 13
 * from the context and state follows it.
 */
package app.vpn.ui2;

import android.content.Context;
import app.vpn.ui.ComposeBlock;

public final class VpnPanelContent implements H5.e_2 {
    public final boolean $compactLayout;
    public final Context $context;
    public final float $size;
    public final VpnState $state;

    public VpnPanelContent(VpnState vpnState, boolean compactLayout, float size, Context context) {
        this.$state = vpnState;
        this.$compactLayout = compactLayout;
        this.$size = size;
        this.$context = context;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            u2.l_2 modifier = u2.l_2.a;
            u2.n_2 card = l4.b_2.j(l4.b_2.K(l4.b_2.B(modifier), WidgetUiKt.baseSize), new u2.a_2(2131165436));
            // The single padding value is reused for all four sides of the card.
            B2.o_2 padding = a.a_2.Q(3);
            h1.c_2.Z(card.d(new B2.p_2(padding, padding, padding, padding)), 1, N0.f_2.e(2033979451, new ModeSelectorRow(this.$state, this.$compactLayout, this.$size), composer), composer, 3072, 2);
            // This block sits outside the padded card, on the plain base modifier.
            h1.c_2.Z(l4.b_2.A(modifier), 0, N0.f_2.e(273913522, new ComposeBlock(13, this.$context, this.$state), composer), composer, 3072, 6);
        }
        return t5.z_2.a;
    }
}
