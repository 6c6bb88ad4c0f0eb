package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.camera.quirks.ActionWrapper;
import app.camera.quirks.AppSupport;
import app.settings.RoutingMode;
import app.tunnel.ValueFormatter;
import app.util.CommonUtils;

public abstract class HomeScreenKt {
    public static final float defaultSpacing;

    public static final void modeSelector(RoutingMode mode, int appCount, boolean enabled, H5.c_2 onSelect,
            H5.a_2 onOpenRoutes, boolean sitesOnly, F0.q_2 composer, int changed) {
        I5.l_2.e(mode, "mode");
        I5.l_2.e(onSelect, "onSelect");
        I5.l_2.e(onOpenRoutes, "onOpenRoutes");
        composer.a0(1441949135);
        int dirty = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.e(appCount) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.i(onOpenRoutes) ? 16384 : 8192) | (composer.h(sitesOnly) ? 131072 : 65536);
        // Skip recomposition when no parameter changed
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.R();
        } else {
            boolean isFull = mode == RoutingMode.Full;
            // The three Russian word forms go in singular, few, many order.
            String appsWord = CommonUtils.pluralForm(appCount, "приложение", "приложения", "приложений");
            // Full mode counts apps that bypass the VPN, and other modes count apps routed through
            // it. sitesOnly wins over the count outside Full mode, and a zero count has its own
            // wording in both modes.
            String caption = isFull && appCount == 0
                    ? "Все приложения идут через VPN"
                    : isFull ? "Мимо VPN: " + appCount + " " + appsWord
                    : sitesOnly
                    ? "Через VPN: только сайты из списка"
                    : appCount == 0
                    ? "Приложения не выбраны"
                    : "Через VPN: " + appCount + " " + appsWord;
            // Warning tint applies exactly when the caption says no apps are selected; every other
            // caption uses the accent color.
            F0.Y0_2 captionTint = i0.U_2.a(!isFull && appCount == 0 && !sitesOnly ? ThemeColors2.warning : ThemeColors2.accent,
                    j0.c_2.p(280, 0, null, 6), "modeCaptionTint", composer, 432, 8);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            float topPadding = 2;
            R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int columnKeyHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnMaterialized = R0.a_2.c(composer, columnModifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, columnLocals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnKeyHash)) {
                f.d_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, columnMaterialized);
            // Moves the mode, enabled and onSelect slots into modeSwitcher's parameter positions;
            // 0x180 fills the slot of the constant true argument.
            modeSwitcher(mode, enabled, true, onSelect, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty & 0x1c00, 0);
            R0.g_2 centerVertically = R0.c_2.g0;
            float routesCorner = 8;
            R0.p_2 routesButton = h1.c_2.l0(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.m(modifier,
                    routesCorner, topPadding, 0.0F, 0.0F, 12), 30, 0.0F, 2), v0.e_2.a(routesCorner));
            composer.Y(5004770);
            // 16384 is the changed flag in onOpenRoutes' slot, so the wrapper is rebuilt only when
            // that callback changed or nothing is stored yet.
            boolean routesChanged = (dirty & 0xe000) == 16384;
            Object rememberedRoutesClick = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (routesChanged || rememberedRoutesClick == empty) {
                rememberedRoutesClick = new ActionWrapper(onOpenRoutes, 8);
                composer.j0(rememberedRoutesClick);
            }
            H5.a_2 openRoutes = (H5.a_2) rememberedRoutesClick;
            composer.p(false);
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(l4.b_2.J(routesButton, false,
                    "Открыть маршруты", 0, null, null, openRoutes, 29), 6, 0.0F, 2);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            F0.p0_2 rowLocals = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.c_2.z(composer, setLocals, rowLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowKeyHash)) {
                f.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            composer.Y(1849434622);
            Object rememberedTransition = composer.L();
            // Unlike the click wrapper, this has no inputs, so it is created once and reused for
            // every later pass.
            if (rememberedTransition == empty) {
                rememberedTransition = new ValueFormatter(29);
                composer.j0(rememberedTransition);
            }
            H5.c_2 captionTransition = (H5.c_2) rememberedTransition;
            composer.p(false);
            androidx.compose.animation.a_2.b(caption, element, captionTransition, null, "modeCaption", null,
                    N0.f_2.e(-1426618933, new STPhraseMatcher(0, captionTint), composer), composer, 1597824, 40);
            // The chevron reads the same animated tint as the caption, so both change color
            // together.
            AppSupport.renderIcon(IconSet.ChevronRight, ((Y0.p_2) captionTint.getValue()).a,
                    androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 0.0F,
                    0.0F, 14), 13), 0.0F, composer, 390, 8);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // The restart gets the caller's changed flags, not dirty, so the next pass recomputes
            // comparisons itself.
            scope.d = new ModeSelectorRestart(mode, appCount, enabled, onSelect, onOpenRoutes, sitesOnly, changed);
        }
    }

    public static final void clickableCard(long color, H5.a_2 onClick, H5.e_2 content, F0.q_2 composer, int changed) {
        I5.l_2.e(onClick, "onClick");
        composer.a0(-1515607601);
        int dirty;
        // A color flag is computed only when the caller left that slot empty; otherwise the
        // caller's flag is kept. onClick and content follow the same rule.
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // Skip recomposition when no parameter changed
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F);
            // Fill and the 1-wide border both come from color, with factors 0.11 and 0.34. Both
            // share the 14 corner so the outline follows the fill.
            long background = Y0.p_2.b(0.11F, color);
            float corner = 14;
            R0.p_2 bordered = h1.c_2.j0(androidx.compose.foundation.a_2.c(fillWidth, background, v0.e_2.a(corner)), 1,
                    Y0.p_2.b(0.34F, color), v0.e_2.a(corner));
            composer.Y(5004770);
            // 32 is onClick's changed flag; only that, or an empty slot, replaces the stored click
            // wrapper.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object rememberedClick = composer.L();
            if (clickChanged || rememberedClick == F0.l_2.a) {
                rememberedClick = new ActionWrapper(onClick, 6);
                composer.j0(rememberedClick);
            }
            H5.a_2 handleClick = (H5.a_2) rememberedClick;
            composer.p(false);
            R0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(bordered, false, null, 0, null, null,
                    handleClick, 31), corner, 11);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, boxModifier);
            p1.k_2.U.getClass();
            p1.i nodeFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            // Shifts content's slot from bits 6-8 down to the first parameter position for the
            // content call.
            content.k(composer, dirty >> 6 & 0xe);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ClickableCardRestart(color, onClick, content, changed);
        }
    }
}
