/*
 * Draws one of two settings sections, chosen by the constructor that built the object. The site
 * constructor sets variant 0 and draws a panel for sites and addresses that bypass the VPN, with a
 * RoutingRulesContent body built from the site list, activity and selected-key holder. The
 * PingMethod constructor sets variant 1 and draws a column with one tappable row per PingMethod
 * entry, marking the row that matches the stored method. payload and owner hold different types in
 * each variant and are cast back in j.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.ui.HomeActivity;

import app.settings.PingMethod;
import helpers.HashUtils;
import app.util4.AppUtils;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class RegionRulesContent implements H5.f_2 {
    /**
     * 0 selects the site panel. Any other value, which that constructor sets to 1, takes the
     * method-list branch in j.
     */
    public final int variant;
    /**
     * The ArrayList of sites in variant 0, or the currently chosen PingMethod in variant 1.
     */
    public final Serializable payload;
    public final boolean enabled;
    /**
     * The HomeActivity in variant 0, or the onSelect value of type H5.c_2 in variant 1.
     */
    public final Object owner;
    public final F0.c0_2 stateHolder;

    public RegionRulesContent(PingMethod method, boolean enabled, H5.c_2 onSelect, F0.c0_2 state) {
        this.variant = 1;
        this.payload = method;
        this.enabled = enabled;
        this.owner = onSelect;
        this.stateHolder = state;
    }

    public RegionRulesContent(boolean enabled, ArrayList sites, HomeActivity activity, F0.c0_2 selectedKey) {
        this.variant = 0;
        this.enabled = enabled;
        this.payload = sites;
        this.owner = activity;
        this.stateHolder = selectedKey;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // With mask 17 giving 16 and composer.B() true, the section is skipped after
                // composer.R() instead of being drawn again.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // enabled picks between the two subtitles, while the panel title stays fixed.
                    String subtitle = this.enabled
                            ? "Для сайтов, которым нужен российский адрес"
                            : "Исключения внутри выбранных приложений: эти адреса идут напрямую";
                    AccentPalette palette = AccentPalette.Grey;
                    F0.c0_2 state = this.stateHolder;
                    ArrayList sites = (ArrayList) this.payload;
                    HomeActivity activity = (HomeActivity) this.owner;
                    // The body is registered through N0.f_2.e under the fixed key 1863926490. It
                    // is a RoutingRulesContent holding the sites, activity and state, with 4 as
                    // its last argument.
                    CommonUtils.BracketPanel(null, "Сайты и адреса мимо VPN", subtitle, palette, 0.0F, null, false, null,
                            false, N0.f_2.e(1863926490, new RoutingRulesContent(sites, activity, state, 4), composer),
                            composer, 805309488, 0, 497);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) obj2;
                R0.m_2 modifier = R0.m_2.a;
                // The column built here stays open through the loop. The composer.Y(-343408640)
                // call below pairs with the composer.p(false) after the loop, and this composer.c0
                // pairs with the final composer.p(true).
                R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(
                        x1.k_2.a(modifier, false, u0.a_2.X), 0.0F, 0.0F, 0.0F, 8, 7);
                p0.c_2 verticalArrangement = p0.i.c;
                R0.f_2 startAlignment = R0.c_2.i0;
                p0.s_2 columnPolicy = p0.r_2.a(verticalArrangement, startAlignment, composer, 0);
                int columnHash = composer.P;
                F0.p0_2 columnLocals = composer.m();
                R0.p_2 columnMaterialized = R0.a_2.c(composer, columnModifier);
                p1.k_2.U.getClass();
                p1.i constructor = p1.j_2.b;
                composer.c0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                F0.c_2.z(composer, p1.j_2.e, columnLocals);
                p1.h_2 setColumnHash = p1.j_2.g;
                // The hash is written only when composer.O_3 is true or composer.L() differs from
                // columnHash, so an unchanged hash is not written again.
                if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                    HashUtils.applyCompositeKeyHash(columnHash, composer, columnHash, setColumnHash);
                }
                F0.c_2.z(composer, p1.j_2.d, columnMaterialized);
                composer.Y(-343408640);

                // One row for each entry of PingMethod.getEntries(), in that order. The row whose
                // option is the same constant as payload is checked; if payload is null, no row is
                // checked.
                for (PingMethod option : PingMethod.getEntries()) {
                    boolean checked = option == (PingMethod) this.payload;
                    v0.d_2 shape = v0.e_2.a(14);
                    long accent = Y0.l_2.c(4286340351L);
                    R0.g_2 centerVertically = R0.c_2.g0;
                    // When checked, the row fills at alpha 0.11 of the accent and draws a width-1
                    // border at alpha 0.38; otherwise both use Y0.p_2.f_3. Fill and border share
                    // the shape from v0.e_2.a(14).
                    R0.p_2 rowBase = h1.c_2.j0(androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                            checked ? Y0.p_2.b(0.11F, accent) : Y0.p_2.f_3, shape), 1,
                            checked ? Y0.p_2.b(0.38F, accent) : Y0.p_2.f_3, shape);
                    Boolean selected = checked;
                    composer.Y(-1746271574);
                    H5.c_2 onSelect = (H5.c_2) this.owner;
                    // The cached click action is rebuilt when onSelect or the option's ordinal
                    // reports a change, so each row keeps an action bound to its own option.
                    boolean changed = composer.g(onSelect) | composer.e(option.ordinal());
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == F0.l_2.a) {
                        rememberedValue = new HomeActionCallback(onSelect, option, this.stateHolder, 6);
                        composer.j0(rememberedValue);
                    }
                    H5.a_2 onClick = (H5.a_2) rememberedValue;
                    composer.p(false);
                    // The row's enabled and selected values and the cached onClick are passed to
                    // AppUtils.hapticClickable. The result is then given padding 12.
                    R0.p_2 clickableRow = AppUtils.hapticClickable(rowBase, this.enabled, null, 3, selected, null,
                            onClick, 18);
                    float padding = 12;
                    R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(clickableRow, padding, 13);
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    F0.p0_2 rowLocals = composer.m();
                    R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
                    p1.k_2.U.getClass();
                    p1.i nodeConstructor = p1.j_2.b;
                    // The row opened here is matched by the second composer.p(true) below, and the
                    // text column opened later by the first.
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    p1.h_2 setMeasurePolicy = p1.j_2.f;
                    F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
                    p1.h_2 setLocals = p1.j_2.e;
                    F0.c_2.z(composer, setLocals, rowLocals);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), rowHash)) {
                        HashUtils.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    p1.h_2 setModifier = p1.j_2.d;
                    F0.c_2.z(composer, setModifier, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true makes the text column take the width left in the
                    // row beside RadioMark.
                    R0.p_2 textColumnModifier = androidx.compose.foundation.layout.a_2.m(
                            new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, padding, 0.0F, 11);
                    p0.s_2 textColumnPolicy = p0.r_2.a(p0.i.c, startAlignment, composer, 0);
                    int textColumnHash = composer.P;
                    F0.p0_2 textColumnLocals = composer.m();
                    R0.p_2 textColumnMaterialized = R0.a_2.c(composer, textColumnModifier);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setMeasurePolicy, textColumnPolicy);
                    F0.c_2.z(composer, setLocals, textColumnLocals);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), textColumnHash)) {
                        HashUtils.applyCompositeKeyHash(textColumnHash, composer, textColumnHash, setKeyHash);
                    }
                    F0.c_2.z(composer, setModifier, textColumnMaterialized);
                    long titleColor = ThemeColors2.textPrimary;
                    long titleSize = F.c_2.C(14);
                    long titleLineHeight = F.c_2.C(19);
                    E1.u_2 titleWeight = E1.u_2.d0;
                    // The title uses the primary color at size 14 with line height 19. The
                    // description below it uses the secondary color at size 12 with line height
                    // 17.
                    C0.t0_2.b(option.title, null, titleColor, titleSize, titleWeight, null, 0L, null, titleLineHeight,
                            0, false, 0, 0, null, composer, 199680, 6, 130002);
                    long descriptionColor = ThemeColors2.textSecondary;
                    long descriptionSize = F.c_2.C(12);
                    long descriptionLineHeight = F.c_2.C(17);
                    R0.p_2 descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 3, 0.0F,
                            0.0F, 13);
                    C0.t0_2.b(option.description, descriptionModifier, descriptionColor, descriptionSize, null, null,
                            0L, null, descriptionLineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                    composer.p(true);
                    // RadioMark is placed after the text column inside the same row and shows the
                    // checked state.
                    CommonUtils.RadioMark(checked, null, composer, 0, 2);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                return t5.z_2.a;
            }
        }
    }
}
