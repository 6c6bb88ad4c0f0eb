/*
 * Draws the contents of a FlowRow: IconSet.Shield tinted with AppColors.iconTint(), followed by
 * statusText in AppColors.secondaryText(). After them, only when showSubscribeButton is false,
 * comes the accent-colored text "Оформить подписку". Both texts use VariableFonts.variableFamily
 * with sizes F.c_2.C(12) and F.c_2.C(17).
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.VerticalAlignElement;

public final class SubscribeStatusRow implements H5.f_2 {
    public final boolean showSubscribeButton;
    public final String statusText;

    public SubscribeStatusRow(boolean z6, String str) {
        this.showSubscribeButton = z6;
        this.statusText = str;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.L_2 FlowRow = (p0.L_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        I5.l_2.e(FlowRow, "$this$FlowRow");
        // If the bits masked by 6 are unset, bit 4 or 2 is added from composer.g(FlowRow). Drawing
        // is skipped through composer.R() when the bits masked by 19 equal 18 and composer.B() is
        // true.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.g(FlowRow) ? 4 : 2;
        }
        if ((iIntValue & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            p0.K_2 arrangement = p0.i.a;
            // The value 8 is used both for the p0.f_2 arrangement and as the third value passed to
            // a_2.m for paddedModifier.
            float spacing = 8;
            p0.f_2 horizontalArrangement = new p0.f_2(spacing);
            R0.g_2 verticalAlignment = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, spacing, 0.0f, 11);
            p0.d0_2 d0_2A = p0.c0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            int i6 = composer.P;
            F0.p0_2 compositionLocalMapM = composer.m();
            R0.p_2 modifierNodeC = R0.a_2.c(composer, paddedModifier);
            p1.k_2.U.getClass();
            p1.i nodeBlock = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeBlock);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, d0_2A);
            F0.c_2.z(composer, p1.j_2.e, compositionLocalMapM);
            p1.h_2 nodeBlock2 = p1.j_2.g;
            // f.d_2.t is called with i6, the value read from composer.P above, when composer.O_3
            // is true or composer.L() differs from i6.
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i6))) {
                f.d_2.t(i6, composer, i6, nodeBlock2);
            }
            F0.c_2.z(composer, p1.j_2.d, modifierNodeC);
            B.l_2.i(IconSet.Shield, AppColors.iconTint(), androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0f, composer, 390, 8);
            long j = AppColors.secondaryText();
            E1.m_2 bVar = VariableFonts.variableFamily;
            long textSize = F.c_2.C(12);
            long lineHeight = F.c_2.C(17);
            C0.t0_2.b(this.statusText, null, j, textSize, null, bVar, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129970);
            composer.p(true);
            // The subscribe text comes after composer.p(true) and is drawn only when
            // showSubscribeButton is false. Its modifier is built with a_2.m(modifier, 24, ...)
            // and then a VerticalAlignElement added through f.
            if (!this.showSubscribeButton) {
                C0.t0_2.b("Оформить подписку", androidx.compose.foundation.layout.a_2.m(modifier, 24, 0.0f, 0.0f, 0.0f, 14).f(new VerticalAlignElement()), AppColors.accent(), F.c_2.C(12), E1.u_2.c0, bVar, 0L, null, F.c_2.C(17), 0, false, 1, 0, null, composer, 199686, 3078, 121744);
            }
        }
        return t5.z_2.a;
    }
}
