package app.vpn.ui;

import app.util.CommonUtils;

/**
 * Fixed composable bodies of the home screen, built once. countryNoticeContent draws a country
 * notice as a clickable card in the colour it is given; siteHintContent is the text of the hint
 * shown in Selective mode with no app chosen; ipRowTrailing is the chevron at the end of the IP row.
 */
public abstract class HomeLambdas {
    public static final H5.h_2 countryNoticeContent = (color, onClick, content, composer, changed) -> {
        HomeScreenKt.clickableCard(((Y0.p_2) color).a, (H5.a_2) onClick, (H5.e_2) content, (F0.q_2) composer, ((Number) changed).intValue());
        return t5.z_2.a;
    };

    public static final N0.e_2 siteHintContent = new N0.e_2(-1804725362, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        F0.q_2 c = (F0.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.R();
        } else {
            C0.t0_2.b("Приложения не выбраны", null, ThemeColors2.statusWarn, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        }
        return t5.z_2.a;
    }, false);

    public static final N0.e_2 ipRowTrailing = new N0.e_2(-283497212, (kotlin.jvm.functions.Function3) (rowScope, composer, changed) -> {
        F0.q_2 c = (F0.q_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.R();
        } else {
            CommonUtils.RowIcon(IconSet.ChevronRight, 0L, c, 6, 2);
        }
        return t5.z_2.a;
    }, false);
}
