/*
 * A two-argument content lambda whose mode selects one of three small sections, each shaped by the
 * active flag. Mode 0 is a column with an intro line and two icon rows about notifications; mode 1
 * is a single icon tile; any other mode is a title and subtitle about signing in. Modes 0 and 2
 * build a layout node through the same sequence of composer calls and close it with
 * composer.p(true); mode 1 adds no node of its own and wraps its tile in a keyed group.
 */
package app.vpn.ui;

import app.tv.ComposeComponentsKt;
import app.util.CommonUtils;

public final class HomeSectionContent implements H5.e_2 {
    public final int mode;
    /**
     * Picks the text or icon variant in every mode.
     */
    public final boolean active;

    public HomeSectionContent(int mode, boolean active) {
        this.mode = mode;
        this.active = active;
    }

    @Override
    public final Object k(Object composerObj, Object changed) {
        t5.z_2 unit = t5.z_2.a;
        F0.q_2 composer = (F0.q_2) composerObj;
        switch (this.mode) {
            case 0:
                // Content is built unless bits 0–1 of changed equal 2 and composer.B() holds; the
                // same test guards all three modes.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    p0.K_2 arrangement = p0.i.a;
                    // Children of the column are spaced 14 apart.
                    p0.f_2 spacing = new p0.f_2(14);
                    R0.m_2 modifier = R0.m_2.a;
                    p0.s_2 measurePolicy = p0.r_2.a(spacing, R0.c_2.i0, composer, 6);
                    int compositeKey = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, modifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }

                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setCompositeKey = p1.j_2.g;
                    // The composite key is written only for a newly inserted node or when it
                    // differs from composer.L().
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                        f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    C0.t0_2.b("Только о вашем VPN — без рекламы и рассылок.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    String text;
                    // With active set, the row text promises a warning before the trial ends;
                    // otherwise it speaks of the subscription ending or traffic running out.
                    if (this.active) {
                        text = "Предупредим до конца пробного периода и сообщим, если доступ закончится";
                    } else {
                        text = "Сообщим, если подписка закончится или кончится трафик";
                    }

                    F.c_2.i(6, composer, text, IconSet.Timer);
                    F.c_2.i(54, composer, "В шторке будет видно, включён ли VPN, и кнопка, чтобы включить его", IconSet.Power);
                    composer.p(true);
                } else {
                    composer.R();
                }

                return unit;
            case 1:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    // Each variant opens its own group with a distinct key and closes it with
                    // composer.p(false) before returning, so the two tiles are tracked as separate
                    // groups.
                    if (!this.active) {
                        composer.Y(430132152);
                        long tint = Y0.l_2.c(4289377223L);
                        // The inactive tile uses the globe icon with a fixed tint and no
                        // background.
                        CommonUtils.IconTile(IconSet.Globe, null, tint, 0L, composer, 390, 10);
                        composer.p(false);
                        return unit;
                    }

                    composer.Y(430128548);
                    long tint = ThemeColors2.cream;
                    long background = ThemeColors2.translucentAmber;
                    // The active tile uses the ban icon, cream on a translucent amber background.
                    CommonUtils.IconTile(IconSet.Ban, null, tint, background, composer, 6, 2);
                    composer.p(false);
                } else {
                    composer.R();
                }

                return unit;
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
                    R0.m_2 modifier = R0.m_2.a;
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    int compositeKey = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, modifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }

                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setCompositeKey = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                        f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    String title;
                    // The title reports a finished sign-in when active and a sign-in in progress
                    // otherwise.
                    if (this.active) {
                        title = "Готово, вы вошли";
                    } else {
                        title = "Входим в аккаунт…";
                    }

                    long titleColor = ThemeColors2.paleGold;
                    C0.t0_2.b(title, null, titleColor, F.c_2.C(36), E1.u_2.e0, null, F.c_2.B(-0.8), null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130898);
                    long subtitleColor = ComposeComponentsKt.mutedTextColor;
                    // The subtitle gets 8 of top padding only, which places it below the title,
                    // and uses size 16 against the title's 36.
                    C0.t0_2.b("Телефон больше не нужен", androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13), subtitleColor, F.c_2.C(16), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                    composer.p(true);
                } else {
                    composer.R();
                }

                return unit;
        }
    }
}
