/*
 * Draws the inside of one TvRow: an optional badge with a fixed label, then the row's $label text
 * in $labelColor, then an optional heart icon whose color is animated. $showBadge controls both
 * the badge and the 10-unit spacer after it. $heartState selects among three outcomes: null draws
 * no heart, TRUE uses accentColor with 2.8f, and FALSE uses the other color with 2.0f.
 */
package app.tv;

import F0.Y0_2;

import app.vpn.ui.IconSet;
import app.camera.quirks.AppSupport;

public final class ServerRowContent implements H5.f_2 {
    public final String $label;
    public final long $labelColor;
    public final boolean $showBadge;
    public final Boolean $heartState;

    public ServerRowContent(boolean $showBadge, String $label, long $labelColor, Boolean $heartState) {
        this.$showBadge = $showBadge;
        this.$label = $label;
        this.$labelColor = $labelColor;
        this.$heartState = $heartState;
    }

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        p0.e0_2 TvRow = (p0.e0_2) scope;
        F0.q_2 composer = (F0.q_2) composerArg;
        int $dirty = ((Number) changedArg).intValue();
        I5.l_2.e(TvRow, "$this$TvRow");
        // Mask 17 equal to 16, together with composer.B() returning true, takes the composer.R()
        // path; $dirty 16 does, while 17 or 0 draws the row.
        if (($dirty & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            composer.Y(-859864194);
            R0.m_2 modifierCompanion = R0.m_2.a;
            if (this.$showBadge) {
                long badgeTextColor = ComposeComponentsKt.warningColor;
                long badgeFontSize = F.c_2.C(12);
                E1.u_2 fontWeight = E1.u_2.d0;
                long badgeBackground = Y0.l_2.b(536192587);
                v0.d_2 badgeShape = v0.e_2.a;
                C0.t0_2.b("тех. работы", androidx.compose.foundation.layout.a_2.j(h1.c_2.j0(androidx.compose.foundation.a_2.c(modifierCompanion, badgeBackground, badgeShape), 1, Y0.l_2.b(1123395147), badgeShape), 9, 4), badgeTextColor, badgeFontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 10));
            }
            // Runs whether or not the badge was drawn, so it always follows the Y call above.
            composer.p(false);
            long labelFontSize = F.c_2.C(13);
            E1.u_2 fontWeight2 = E1.u_2.c0;
            C0.t0_2.b(this.$label, null, this.$labelColor, labelFontSize, fontWeight2, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
            Boolean bool = this.$heartState;
            if (bool != null) {
                boolean isActive = bool.booleanValue();
                long heartColor = ComposeComponentsKt.accentColor;
                if (!isActive) {
                    heartColor = Y0.l_2.c(4283126888L);
                }
                // The target color picked above goes through i0.U_2.a under the label tvHeart, and
                // the icon reads its current value from the returned state.
                Y0_2 animatedColor = i0.U_2.a(heartColor, j0.c_2.p(240, 0, null, 6), "tvHeart", composer, 432, 8);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 12));
                AppSupport.renderIcon(IconSet.Heart, ((Y0.p_2) animatedColor.getValue()).a, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18), bool.booleanValue() ? 2.8f : 2.0f, composer, 390, 0);
            }
        }
        return t5.z_2.a;
    }
}
