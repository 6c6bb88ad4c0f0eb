/*
 * Renders one of two composable bodies, chosen by kind, and the active flag changes text and
 * sizing in both. Kind 0 is the body of an AnimatedContent call: it reads a title and subtitle
 * from a pair, lays them out in a column, auto-sizes the title, and leaves the subtitle out in
 * landscape when the font scale is large. Any other kind is the body of a GateFrame: it draws an
 * icon sized from its argument, a spacer, a title picked by the flag, and a badge label with a
 * rounded border.
 */
package app.vpn.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AccessStatusContent implements H5.g_2 {
    /**
     * Selects the branch in h: 0 for the AnimatedContent body, any other value for the GateFrame
     * body.
     */
    public final int kind;
    /**
     * Read once per call. In kind 0 it sets the title size and line count; in the default kind it
     * picks which of the two title strings is shown.
     */
    public final boolean $active;

    public AccessStatusContent(int kind, boolean active) {
        this.kind = kind;
        this.$active = active;
    }

    /**
     * Takes four untyped arguments whose types depend on kind: a receiver scope, a payload (a
     * title/subtitle pair or a size wrapper), the composer and an int of change flags. Both
     * branches return the shared unit value.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        t5.z_2 unit = t5.z_2.a;
        boolean active = this.$active;
        switch (this.kind) {
            case 0:
                {
                    i0.k_2 animatedContent = (i0.k_2) obj;
                    t5.j_2 pair = (t5.j_2) obj2;
                    F0.q_2 composer = (F0.q_2) obj3;
                    ((Number) obj4).intValue();
                    I5.l_2.e(animatedContent, "$this$AnimatedContent");
                    I5.l_2.e(pair, "$destruct$");
                    // W is the first element of the pair and X is the second. Both are cast to
                    // String, so the pair must hold strings or the cast throws.
                    String title = (String) pair.W;
                    String subtitle = (String) pair.X;
                    R0.f_2 horizontalAlignment = R0.c_2.j0;
                    R0.m_2 modifier = R0.m_2.a;
                    // Applies only when active is true. The inactive title is limited to one line.
                    int maxTitleLines = 2;
                    R0.p_2 height = androidx.compose.foundation.layout.d_2.f(modifier, 74, 0.0F, 2);
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, horizontalAlignment, composer, 48);
                    int keyHash = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, height);
                    p1.k_2.U.getClass();
                    p1.i constructor = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                        f.d_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    // Active uses 23 and inactive uses 31. This value is also the upper bound of
                    // the auto-size range built below, so the title can shrink from it but never
                    // grow past it.
                    long titleSize = F.c_2.C(active ? 23 : 31);
                    int landscape;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The result is kept as
                    // a 0/1 int and decides both whether the subtitle is hidden and how many lines
                    // it may use.
                    if (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation == 2) {
                        landscape = 1;
                    } else {
                        landscape = 0;
                    }
                    A1.O_2 titleStyle = ((A1.O_2) composer.k(C0.t0_2.a))
                            .d(new A1.O_2(ThemeColors2.paleGold, titleSize, E1.u_2.e0, null, F.c_2.B(-0.9), 3, 0L, 16744312));
                    // Example: active true gives 2 lines at base size 23; active false gives 1
                    // line at base size 31.
                    int maxLines = !active ? 1 : maxTitleLines;
                    long minFontSize = F.c_2.C(12);
                    long stepSize = F.c_2.C(1);
                    // The auto-size spec is built from 12, the title size and 1. With active true
                    // the title can take sizes from 23 down to 12 in steps of 1 while staying
                    // within its line limit.
                    w0.V_2.c(title, null, titleStyle, 0, false, maxLines, 0, new w0.h_2(minFontSize, titleSize, stepSize), composer, 0, 442);
                    composer.Y(-2020671100);
                    composer.Y(-2020671295);
                    // Subtitle is hidden in landscape when the font scale is large
                    int hideSubtitle = landscape != 0 && ((M1.c_2) composer.k(q1.i0_2.h)).q() >= 1.8F ? 1 : 0;
                    composer.p(false);
                    // The subtitle is drawn only when hideSubtitle is 0, which means portrait, or
                    // landscape with a font scale below 1.8.
                    if (hideSubtitle == 0) {
                        long subtitleColor = ThemeColors.accentColor;
                        long subtitleSize = F.c_2.B(13.5);
                        E1.u_2 subtitleWeight = E1.u_2.b0;
                        // In landscape the subtitle is capped at one line, and in portrait at two.
                        // Example: landscape with scale 1.5 still shows the subtitle, but on a
                        // single line.
                        int subtitleLines = landscape != 0 ? 1 : 2;
                        C0.t0_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13), subtitleColor,
                                subtitleSize, subtitleWeight, null, 0L, new L1.k_2(3), 0L, 2, false, subtitleLines, 0, null, composer,
                                199728, 48, 120272);
                    }
                    composer.p(false);
                    composer.p(true);
                    return unit;
                }
            default:
                {
                    p0.t_2 gateFrame = (p0.t_2) obj;
                    // The second argument is a wrapper whose W field holds the icon size as a
                    // float.
                    float iconSize = ((M1.f_2) obj2).W;
                    F0.q_2 composer = (F0.q_2) obj3;
                    int intValue = ((Number) obj4).intValue();
                    I5.l_2.e(gateFrame, "$this$GateFrame");
                    // If bits 0x30 are clear, the size has not been classified by the caller, so
                    // the code sets 32 when composer.d reports it changed and 16 when it did not.
                    if ((0x30 & intValue) == 0) {
                        intValue |= composer.d(iconSize) ? 32 : 16;
                    }
                    // The body is skipped only when the masked flags equal 144 (128 plus 16) and
                    // composer.B() is true. Example: flags 128 with an unchanged size become 144,
                    // so skipping is possible; flags 0 with a changed size become 32, which is not
                    // 144, so the body runs.
                    if ((intValue & 0x91) == 144 && composer.B()) {
                        composer.R();
                    } else {
                        // Shifting right by 3 and masking with 0xe moves the size bits down into
                        // the callee's flag slot. Example: 32 >> 3 = 4, and 4 & 0xe = 4.
                        h1.c_2.O(iconSize, composer, intValue >> 3 & 0xe);
                        R0.m_2 modifier = R0.m_2.a;
                        // The same value, 14, sets both the spacer size here and the horizontal
                        // padding of the badge below.
                        float spacing = 14;
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacing));
                        // Which of the two fixed titles is shown depends only on active.
                        String title = active
                                ? "\u0414\u043e\u0441\u0442\u0443\u043f \u043a VPN \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d"
                                : "\u0414\u043e\u0441\u0442\u0443\u043f \u043a VPN \u043f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d";
                        long titleColor = ThemeColors2.paleGold;
                        long titleSize = F.c_2.C(24);
                        long titleLineHeight = F.c_2.C(29);
                        C0.t0_2.b(title, null, titleColor, titleSize, E1.u_2.e0, null, F.c_2.B(-0.6), new L1.k_2(3), titleLineHeight, 0,
                                false, 0, 0, null, composer, 200064, 6, 129362);
                        long badgeColor = ThemeColors.accentColor;
                        long badgeSize = F.c_2.C(13);
                        E1.u_2 badgeWeight = E1.u_2.c0;
                        R0.p_2 badgePadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                        long borderColor = ThemeColors2.translucentGold;
                        v0.d_2 defaultShape = v0.e_2.a;
                        // The same 50 corner is used for all four corners of the border shape,
                        // giving the badge border fully rounded ends.
                        v0.c_2 corner = new v0.c_2(50);
                        // The badge text is fixed and does not depend on active. Its modifier
                        // chain adds top padding of 10, then the 1-wide border in the translucent
                        // color, then inner padding of 14 and 5.
                        C0.t0_2.b("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0430",
                                androidx.compose.foundation.layout.a_2.j(
                                        h1.c_2.j0(badgePadding, 1, borderColor, new v0.d_2(corner, corner, corner, corner)), spacing, 5),
                                badgeColor, badgeSize, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
                    }
                    return unit;
                }
        }
    }
}
