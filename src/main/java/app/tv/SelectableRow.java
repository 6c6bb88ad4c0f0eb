package app.tv;

import F0.Y0_2;
import app.vpn.ui.ThemeColors2;

/**
 * Row with optional leading content, a label, an optional subtitle and a trailing body slot. The
 * selection state drives its background and border.
 */
public final class SelectableRow implements H5.e_2 {
    public final H5.e_2 leading;
    public final H5.f_2 body;
    public final String label;
    public final String subtitle;
    public final long accent;
    public final boolean selected;
    public final boolean compact;

    public SelectableRow(boolean selected, boolean compact, H5.e_2 leading, H5.f_2 body, String label, String subtitle, long accent) {
        this.selected = selected;
        this.compact = compact;
        this.leading = leading;
        this.body = body;
        this.label = label;
        this.subtitle = subtitle;
        this.accent = accent;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 $composer = (F0.q_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // ((changed & 3) ^ 2) != 0 is the same test as (changed & 3) != 2. The content is emitted
        // unless those bits equal 2 and $composer.B() also returns true; in that case only R()
        // runs.
        if ((($changed & 3) ^ 2) != 0 || !$composer.B()) {
            // The same 14 sets the corner size of the shape and the gap after the leading content.
            float dpi = 14;
            v0.d_2 shape = v0.e_2.a(dpi);
            // The target is 1.0 when selected and 0.0 otherwise, animated with a duration of 260.
            // Every value derived from it moves between these two ends.
            Y0_2 selectedAnimation = j0.f_2.b(this.selected ? 1.0f : 0.0f, j0.c_2.p(260, 0, null, 6), "tvRowSel", $composer, 3120);
            R0.g_2 verticalAlignment = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            // At full selection the fill factor is 0.11 and the border factor 0.38; unselected,
            // both are 0. The padding arguments are 12 and either 7 (compact) or 11.
            long infoColor = ComposeComponentsKt.infoColor;
            // Background and border fade in with the selection animation.
            R0.p_2 glow = androidx.compose.foundation.layout.a_2.j(h1.c_2.j0(androidx.compose.foundation.a_2.c(fillWidth,
                    Y0.p_2.b(((Number) selectedAnimation.getValue()).floatValue() * 0.11f, infoColor), shape), 1,
                    Y0.p_2.b(((Number) selectedAnimation.getValue()).floatValue() * 0.38f, infoColor), shape), 12, this.compact ? 7 : 11);
            p0.d0_2 measurePolicy = p0.c0_2.a(p0.i.a, verticalAlignment, $composer, 48);
            int compositeKeyHash = $composer.P;
            F0.p0_2 currentCompositionLocalMap = $composer.m();
            R0.p_2 thisContext$iv = R0.a_2.c($composer, glow);
            p1.i factory = p1.j_2.b;
            $composer.c0();
            if ($composer.O_3) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z($composer, setMeasurePolicy, measurePolicy);
            p1.h_2 setCompositionLocals = p1.j_2.e;
            F0.c_2.z($composer, setCompositionLocals, currentCompositionLocalMap);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if ($composer.O_3 || !I5.l_2.a($composer.L(), compositeKeyHash)) {
                f.d_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z($composer, setModifier, thisContext$iv);
            p0.f0_2 rowScope = p0.f0_2.a;
            // Y(-1918496769) and the p(false) after the if always run as a pair, whether or not
            // leading is null. Keep both outside the condition.
            $composer.Y(-1918496769);
            H5.e_2 leading = this.leading;
            if (leading != null) {
                leading.k($composer, 0);
                p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.l(modifier, dpi));
            }
            $composer.p(false);
            R0.p_2 modifier2 = rowScope.a(1.0F);
            p0.s_2 measurePolicy2 = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer, 0);
            int compositeKeyHash2 = $composer.P;
            F0.p0_2 currentCompositionLocalMap2 = $composer.m();
            R0.p_2 thisContext$iv2 = R0.a_2.c($composer, modifier2);
            $composer.c0();
            if ($composer.O_3) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            F0.c_2.z($composer, setMeasurePolicy, measurePolicy2);
            F0.c_2.z($composer, setCompositionLocals, currentCompositionLocalMap2);
            if ($composer.O_3 || !I5.l_2.a($composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            F0.c_2.z($composer, setModifier, thisContext$iv2);
            long long2 = ThemeColors2.paleGold;
            long long5 = F.c_2.C(16);
            E1.u_2 medium = E1.u_2.d0;
            C0.t0_2.b(this.label, null, long2, long5, medium, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 199680, 3120, 120786);
            // Same pairing for the subtitle: Y(1930528899) and p(false) run even when subtitle is
            // null.
            $composer.Y(1930528899);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                long long6 = F.c_2.C(13);
                E1.u_2 normal = E1.u_2.b0;
                // accent sits in the argument position where the label gets paleGold, with size 13
                // instead of 16.
                C0.t0_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13), this.accent, long6, normal, null,
                        0L, null, 0L, 2, false, 1, 0, null, $composer, 199728, 3120, 120784);
            }
            $composer.p(false);
            $composer.p(true);
            // A gap of 10 separates the text column from the body.
            p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.l(modifier, 10));
            Integer num = 6;
            // The body receives the row scope and fixed flags 6.
            this.body.j(rowScope, $composer, num);
            $composer.p(true);
        } else {
            $composer.R();
        }
        return t5.z_2.a;
    }
}
