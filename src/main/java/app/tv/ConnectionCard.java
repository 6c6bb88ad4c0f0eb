/*
 * Draws one app as a horizontal card: an icon tile (the app's bitmap, or a gradient tile with its
 * first letter), then a weighted column holding the label and a status line with an optional icon.
 * The constructor captures the card's flags, shape, focus animation holder and app. h reads them
 * when the surrounding TvFocusable content calls it with its scope, a flag, the composer and
 * change bits. The background and border strength both grow with the value held in focusAnim, and
 * tvMode uses smaller factors and a fixed base color.
 */
package app.tv;

import F0.Y0_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Locale;

import app.vpn.ui.AppEntry;
import app.vpn.ui.IconSet;
import app.vpn.ui.AppColors;
import app.vpn.ui.ThemeColors2;
import app.camera.quirks.AppSupport;

public final class ConnectionCard implements H5.g_2 {
    public final boolean tvMode;
    public final v0.d_2 modifier;
    public final Y0_2 focusAnim;
    public final AppEntry app;
    public final boolean viaVpn;
    public final boolean isChecked;

    public ConnectionCard(boolean tvMode, v0.d_2 modifier, Y0_2 focusAnim, AppEntry app, boolean viaVpn, boolean isChecked) {
        this.tvMode = tvMode;
        this.modifier = modifier;
        this.focusAnim = focusAnim;
        this.app = app;
        this.viaVpn = viaVpn;
        this.isChecked = isChecked;
    }

    @Override
    public final Object h(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        p0.q_2 TvFocusable = (p0.q_2) scopeArg;
        boolean focused = ((Boolean) focusedArg).booleanValue();
        F0.q_2 composer = (F0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        I5.l_2.e(TvFocusable, "$this$TvFocusable");
        // When bits 0x81 of changed equal exactly 128 and composer.B() returns true, nothing is
        // emitted and only composer.R() runs; any other bit pattern builds the whole card below.
        if ((changed & 0x81) == 128 && composer.B()) {
            composer.R();
        } else {
            R0.g_2 vertical = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.d_2.c;
            boolean tvMode = this.tvMode;
            Y0_2 mutableStateHolder = this.focusAnim;
            // In tvMode the tint base is the fixed Y0.p_2.c color; otherwise it is
            // AppColors.Highlight(), and the border below picks its base the same way.
            long color = tvMode ? Y0.p_2.c : AppColors.Highlight();
            // The focusAnim value v scales the background factor by 0.035 in tvMode and 0.075
            // otherwise, and the next step adds 0.035, so at v = 1 the factor is 0.07 in tvMode
            // and 0.11 otherwise, while at v = 0 both are 0.035.
            float floatValue = tvMode ? 0.035f * ((Number) mutableStateHolder.getValue()).floatValue() : ((Number) mutableStateHolder.getValue()).floatValue() * 0.075f;
            long backgroundColor = Y0.p_2.b(floatValue + 0.035f, color);
            v0.d_2 shape = this.modifier;
            R0.p_2 background = androidx.compose.foundation.a_2.c(fillWidth, backgroundColor, shape);
            long borderBase = tvMode ? Y0.p_2.c : AppColors.Highlight();
            // The border factor has a floor plus a focus share: tvMode gives 0.09 + 0.11·v (0.09
            // to 0.20 as v goes from 0 to 1), and other modes give 0.12 + 0.3·v (0.12 to 0.42).
            float borderAlpha = tvMode ? ((Number) mutableStateHolder.getValue()).floatValue() * 0.11f + 0.09f : ((Number) mutableStateHolder.getValue()).floatValue() * 0.3f + 0.12f;
            // The border of width 1 and the padding value 14 wrap the filled background, and both
            // use the shape passed to the constructor as modifier.
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(h1.c_2.j0(background, 1, Y0.p_2.b(borderAlpha, borderBase), shape), 14, 0.0f, 2);
            p0.K_2 horizontal = p0.i.a;
            p0.d0_2 rowPolicy = p0.c0_2.a(horizontal, vertical, composer, 48);
            int groupKey = composer.P;
            F0.p0_2 localsMap = composer.m();
            R0.p_2 rowNode = R0.a_2.c(composer, rowModifier);
            p1.k_2.U.getClass();
            p1.i setValue = p1.j_2.b;
            // Each layout node below is opened in the same order: c0(), then l(setValue) when O_3
            // is set or m0() otherwise, then policy, locals and modifier set through F0.c_2.z. The
            // group key is written only when O_3 is set or L() differs from it.
            composer.c0();
            if (composer.O_3) {
                composer.l(setValue);
            } else {
                composer.m0();
            }
            p1.h_2 setterValue = p1.j_2.f;
            F0.c_2.z(composer, setterValue, rowPolicy);
            p1.h_2 setterValue2 = p1.j_2.e;
            F0.c_2.z(composer, setterValue2, localsMap);
            p1.h_2 setterValue3 = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), groupKey)) {
                f.d_2.t(groupKey, composer, groupKey, setterValue3);
            }
            F0.c_2.z(composer, p1.j_2.d, rowNode);
            AppEntry appEntry = this.app;
            Bitmap bitmap = appEntry.icon;
            // Without an icon the label's first letter is drawn on a gradient.
            if (bitmap != null) {
                // Both branches use size 44 and v0.e_2.a(13), so a bitmap icon and the fallback
                // tile share size and outline.
                composer.Y(1371253571);
                AppSupport.drawBitmapLayer(new Y0.e_2(bitmap), h1.c_2.l0(androidx.compose.foundation.layout.d_2.i(modifier, 44), v0.e_2.a(13)), composer, 48, 248);
                composer.p(false);
            } else {
                composer.Y(1371258164);
                R0.p_2 iconBox = androidx.compose.foundation.layout.d_2.i(modifier, 44);
                Y0.p_2[] gradientColors = new Y0.p_2[2];
                long startColor = Y0.l_2.c(4282199930L);
                gradientColors[0] = new Y0.p_2(startColor);
                long endColor = Y0.l_2.c(4280165200L);
                gradientColors[1] = new Y0.p_2(endColor);
                List colors = u5.o_2.h0(gradientColors);
                R0.p_2 gradientModifier = androidx.compose.foundation.a_2.b(iconBox, new Y0.x_2(colors, null, 0L, 9187343241974906880L), v0.e_2.a(13), 4);
                n1.H_2 gradientBoxPolicy = p0.n_2.d(R0.c_2.a0, false);
                int gradientLayoutKey1 = composer.P;
                F0.p0_2 gradientBoxLocalsMap = composer.m();
                R0.p_2 gradientBoxModifierChain = R0.a_2.c(composer, gradientModifier);
                composer.c0();
                if (composer.O_3) {
                    composer.l(setValue);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setterValue, gradientBoxPolicy);
                F0.c_2.z(composer, setterValue2, gradientBoxLocalsMap);
                if (composer.O_3 || !I5.l_2.a(composer.L(), gradientLayoutKey1)) {
                    f.d_2.t(gradientLayoutKey1, composer, gradientLayoutKey1, setterValue3);
                }
                F0.c_2.z(composer, p1.j_2.d, gradientBoxModifierChain);
                // Locale.ROOT keeps the uppercase mapping the same whatever the device locale is.
                String letter = Q5.o_2.g1(appEntry.label, 1).toUpperCase(Locale.ROOT);
                I5.l_2.d(letter, "toUpperCase(...)");
                C0.t0_2.b(letter, null, Y0.p_2.c, F.c_2.C(18), E1.u_2.e0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                // The gradient branch makes two calls here: p(true) pairs with its box's c0(), and
                // p(false) pairs with the Y(1371258164) group. The bitmap branch only needs the
                // latter.
                composer.p(true);
                composer.p(false);
            }
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, 12));
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true lets the label column take the width left over after
            // the icon and the 12-wide spacer.
            LayoutWeightElement modifier2 = new LayoutWeightElement(weight, true);
            p0.s_2 measuredBox = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int sectionGroupKeySeed = composer.P;
            F0.p0_2 boxBeneathFirst = composer.m();
            R0.p_2 modifierNode = R0.a_2.c(composer, modifier2);
            composer.c0();
            if (composer.O_3) {
                composer.l(setValue);
            } else {
                composer.m0();
            }
            p1.h_2 nodeBlock = p1.j_2.f;
            F0.c_2.z(composer, nodeBlock, measuredBox);
            p1.h_2 nodeBlock2 = p1.j_2.e;
            F0.c_2.z(composer, nodeBlock2, boxBeneathFirst);
            if (composer.O_3 || !I5.l_2.a(composer.L(), sectionGroupKeySeed)) {
                f.d_2.t(sectionGroupKeySeed, composer, sectionGroupKeySeed, setterValue3);
            }
            F0.c_2.z(composer, p1.j_2.d, modifierNode);
            C0.t0_2.b(this.app.label, null, AppColors.textPrimary(), F.c_2.C(15), E1.u_2.d0, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
            // The status row sits under the label, offset by 3 through the padding call.
            R0.p_2 baseModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 3, 0.0f, 0.0f, 13);
            p0.d0_2 rowBoxPolicy = p0.c0_2.a(horizontal, vertical, composer, 48);
            int statusGroupKey = composer.P;
            F0.p0_2 statusLocalsMap = composer.m();
            R0.p_2 measurementReceiverNode = R0.a_2.c(composer, baseModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(setValue);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, rowBoxPolicy);
            F0.c_2.z(composer, p1.j_2.e, statusLocalsMap);
            if (composer.O_3 || !I5.l_2.a(composer.L(), statusGroupKey)) {
                f.d_2.t(statusGroupKey, composer, statusGroupKey, setterValue3);
            }
            F0.c_2.z(composer, p1.j_2.d, measurementReceiverNode);
            // viaVpn takes priority and gives AppColors.accent(). Otherwise isChecked picks the
            // fixed constant, and with neither flag the color is AppColors.textSecondary().
            long color2 = this.viaVpn ? AppColors.accent() : this.isChecked ? Y0.l_2.c(4293191922L) : AppColors.textSecondary();
            boolean operand = this.isChecked;
            // With viaVpn, the icon is Check when isChecked and Shield otherwise. Without viaVpn,
            // only isChecked shows Check. With neither flag no icon or 5-wide spacer is added, so
            // viaVpn = false and isChecked = false leaves only the status text.
            if (this.viaVpn) {
                composer.Y(963869825);
                AppSupport.renderIcon(operand ? IconSet.Check : IconSet.Shield, color2, androidx.compose.foundation.layout.d_2.i(modifier, 13), 2.6f, composer, 3456, 0);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, 5));
                composer.p(false);
            } else if (operand) {
                composer.Y(964091940);
                AppSupport.renderIcon(IconSet.Check, color2, androidx.compose.foundation.layout.d_2.i(modifier, 13), 2.6f, composer, 3462, 0);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, 5));
                composer.p(false);
            } else {
                composer.Y(964257232);
                composer.p(false);
            }
            // The status text depends on viaVpn alone; isChecked changes only the icon and the
            // color.
            String statusText = this.viaVpn ? "Через VPN" : "Напрямую";
            C0.t0_2.b(statusText, null, color2, F.c_2.B(12.5d), E1.u_2.d0, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
            // These three p(true) calls match the three c0() calls still open: the status row, the
            // label column and the outer row.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}
