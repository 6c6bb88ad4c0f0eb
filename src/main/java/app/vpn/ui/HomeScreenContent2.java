/*
 * Renders one of four composable bodies from a shared HomeActivity and state: a toast card for
 * kind 0, an expert-settings header item for kind 1, an apply button for kind 2, and, for any
 * other kind, a banner column. The banner's trailing content is a new kind 2 instance built from
 * the same activity and state. Each click handler comes from composer.L(). It is rebuilt only when
 * the composer reports a change in the activity or the toast action, or when the stored value
 * equals F0.l_2.a. Otherwise the same handler object is reused across calls.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.jobs.ActionTask;
import app.tv.ComposeComponentsKt;
import app.tv.ThemeColor;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Set;

public final class HomeScreenContent2 implements H5.f_2 {
    /**
     * Chooses the body in j; values other than 0, 1 and 2 all select the banner.
     */
    public final int kind;

    public final HomeActivity activity;

    /**
     * Read as a nullable ToastData by kind 0 and as a Boolean by kind 1; kind 2 and the banner
     * hand it on to HomeToggleAction and to the nested instance.
     */
    public final F0.c0_2 state;

    public HomeScreenContent2(HomeActivity homeActivity, F0.c0_2 mutableState, int i) {
        this.kind = i;
        this.activity = homeActivity;
        this.state = mutableState;
    }

    // The kind selects which composable body this lambda renders
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        HomeActivity homeActivity = this.activity;
        t5.z_2 unit = t5.z_2.a;
        F0.c0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                i0.x_2 visibilityScope = (i0.x_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                // Kind 0 reads the int argument but applies no skip test to it, unlike kinds 1 and
                // 2; a null toast draws nothing and just returns unit.
                I5.l_2.e(visibilityScope, "$this$AnimatedVisibility");
                ToastData toastData = (ToastData) mutableState.getValue();
                if (toastData != null) {
                    boolean isError = toastData.isError;
                    boolean pending = toastData.pending;
                    // isError is tested first, so it decides accent and background even when
                    // pending is also set. For example, isError false with pending true picks
                    // lightAmber and the second background constant, and both false picks coralRed
                    // and the third.
                    long accent = isError ? ThemeColors2.cream : pending ? ThemeColors2.lightAmber : ThemeColors2.coralRed;
                    R0.m_2 modifierCompanion = R0.m_2.a;
                    long background = isError ? Y0.l_2.c(4062778396L) : pending ? Y0.l_2.c(4061534766L) : Y0.l_2.c(4061078556L);
                    float cornerRadius = 14;
                    R0.p_2 backgroundModifier = androidx.compose.foundation.a_2.c(modifierCompanion, background, v0.e_2.a(cornerRadius));
                    float borderWidth = 1;
                    // The same corner radius 14 shapes both the background and the 1-wide border,
                    // whose color Y0.p_2.b builds from 0.45 and the accent.
                    R0.p_2 borderModifier = h1.c_2.j0(backgroundModifier, borderWidth, Y0.p_2.b(0.45f, accent), v0.e_2.a(cornerRadius));
                    composer.Y(5004770);
                    boolean changed = composer.i(homeActivity);
                    Object onClick = composer.L();
                    // The handler is rebuilt only when composer.i reports a change in homeActivity
                    // or the stored value equals F0.l_2.a; otherwise the stored HomeActionHandler
                    // is reused.
                    if (changed || onClick == F0.l_2.a) {
                        onClick = new HomeActionHandler(homeActivity, 24);
                        composer.j0(onClick);
                    }
                    composer.p(false);
                    R0.p_2 clickableModifier = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(borderModifier, false, null, 0, null, null, (H5.a_2) onClick, 31), 16, 11);
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    int columnHash = composer.P;
                    F0.p0_2 columnLocals = composer.m();
                    R0.p_2 columnModifier = R0.a_2.c(composer, clickableModifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                    F0.c_2.z(composer, p1.j_2.e, columnLocals);
                    p1.h_2 setCompositeHash = p1.j_2.g;
                    // The hash is written through f.d_2.t when composer.O_3 is set or the value
                    // from composer.L() differs from columnHash; the row below repeats this with
                    // rowHash.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(columnHash))) {
                        f.d_2.t(columnHash, composer, columnHash, setCompositeHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, columnModifier);
                    R0.g_2 verticalAlignment = R0.c_2.g0;
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    F0.p0_2 rowLocals = composer.m();
                    R0.p_2 rowModifier = R0.a_2.c(composer, modifierCompanion);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, rowPolicy);
                    F0.c_2.z(composer, p1.j_2.e, rowLocals);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(rowHash))) {
                        f.d_2.t(rowHash, composer, rowHash, setCompositeHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, rowModifier);
                    // The leading element follows pending alone. A toast with both flags set
                    // therefore shows the C0.e0_2.a element in the error colors, not the ✕ glyph.
                    if (pending) {
                        composer.Y(1440960143);
                        C0.e0_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 13), accent, 1.8f, 0L, 0, composer, 390, 24);
                        composer.p(false);
                    } else {
                        composer.Y(1986154388);
                        C0.t0_2.b(isError ? "✕" : "✓", null, accent, F.c_2.C(14), E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        composer.p(false);
                    }
                    C0.t0_2.b(toastData.text, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), ThemeColors2.paleGold, F.c_2.C(13), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    composer.p(true);
                    composer.Y(584669233);
                    ToastAction toastAction = toastData.action;
                    if (toastAction != null) {
                        long actionFontSize = F.c_2.C(13);
                        E1.u_2 fontWeight = E1.u_2.d0;
                        R0.f_2 horizontalAlignment = R0.c_2.k0;
                        R0.p_2 actionBorder = h1.c_2.j0(androidx.compose.foundation.layout.a_2.m(new HorizontalAlignElement(horizontalAlignment), 0.0f, 9, 0.0f, 0.0f, 13), borderWidth, Y0.p_2.b(0.6f, accent), v0.e_2.a(10));
                        composer.Y(-1633490746);
                        // Unlike the card handler, this one also depends on toastAction through
                        // composer.g, so a toast with a different action gets a new ActionTask of
                        // kind 6.
                        boolean actionChanged = composer.i(homeActivity) | composer.g(toastAction);
                        Object onAction = composer.L();
                        if (actionChanged || onAction == F0.l_2.a) {
                            onAction = new ActionTask(6, homeActivity, toastAction);
                            composer.j0(onAction);
                        }
                        composer.p(false);
                        R0.p_2 actionModifier = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(actionBorder, false, null, 0, null, null, (H5.a_2) onAction, 31), 12, 6);
                        String label = toastAction.label;
                        C0.t0_2.b(label, actionModifier, accent, actionFontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            case 1:
                r0.c_2 lazyItemScope = (r0.c_2) obj;
                F0.q_2 composer2 = (F0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                I5.l_2.e(lazyItemScope, "$this$item");
                // Example: intValue 16 gives 16 & 17 == 16, so composer.R() replaces the body when
                // composer.B() is true; intValue 17 or 0 never matches and always renders.
                if ((intValue & 17) != 16 || !composer2.B()) {
                    Set trustedPackages = RoutingScreens.trustedPackages;
                    // The state is unboxed here, so kind 1 needs it to hold a non-null Boolean; a
                    // null value throws NullPointerException.
                    boolean expanded = (Boolean) mutableState.getValue();
                    composer2.Y(-1633490746);
                    boolean changed2 = composer2.i(homeActivity);
                    Object onToggle = composer2.L();
                    if (changed2 || onToggle == F0.l_2.a) {
                        onToggle = new HomeToggleAction(homeActivity, mutableState, 7);
                        composer2.j0(onToggle);
                    }
                    composer2.p(false);
                    RoutingScreens.ExpertSettingsHeader(expanded, (H5.a_2) onToggle, composer2, 0);
                    return unit;
                }
                composer2.R();
                return unit;
            case 2:
                p0.e0_2 bannerRowScope = (p0.e0_2) obj;
                F0.q_2 composer3 = (F0.q_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                I5.l_2.e(bannerRowScope, "$this$TvBanner");
                // Kind 2 uses the same skip test as kind 1, written as an early return.
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                    return unit;
                }
                composer3.Y(-1633490746);
                boolean changed3 = composer3.i(homeActivity);
                Object onApply = composer3.L();
                if (changed3 || onApply == F0.l_2.a) {
                    // HomeToggleAction of kind 22 receives the same state, so the button acts on
                    // the state this instance was built with.
                    onApply = new HomeToggleAction(homeActivity, mutableState, 22);
                    composer3.j0(onApply);
                }
                composer3.p(false);
                ComposeComponentsKt.actionButton("Применить", null, null, true, false, false, null, (H5.a_2) onApply, composer3, 3078, 118);
                return unit;
            default:
                i0.x_2 bannerScope = (i0.x_2) obj;
                F0.q_2 composer4 = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                I5.l_2.e(bannerScope, "$this$AnimatedVisibility");
                R0.m_2 bannerModifier = R0.m_2.a;
                p0.s_2 bannerColumnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer4, 0);
                int bannerHash = composer4.P;
                F0.p0_2 bannerLocals = composer4.m();
                R0.p_2 bannerColumnModifier = R0.a_2.c(composer4, bannerModifier);
                p1.k_2.U.getClass();
                p1.i bannerNodeFactory = p1.j_2.b;
                composer4.c0();
                if (composer4.O_3) {
                    composer4.l(bannerNodeFactory);
                } else {
                    composer4.m0();
                }
                F0.c_2.z(composer4, p1.j_2.f, bannerColumnPolicy);
                F0.c_2.z(composer4, p1.j_2.e, bannerLocals);
                p1.h_2 bannerSetHash = p1.j_2.g;
                if (composer4.O_3 || !I5.l_2.a(composer4.L(), Integer.valueOf(bannerHash))) {
                    f.d_2.t(bannerHash, composer4, bannerHash, bannerSetHash);
                }
                F0.c_2.z(composer4, p1.j_2.d, bannerColumnModifier);
                // The trailing content is a new kind 2 instance sharing this activity and state,
                // wrapped by N0.f_2.e with a fixed key, so the banner's button goes through the
                // same HomeToggleAction path.
                ComposeComponentsKt.TvBanner(ThemeColor.Brand, IconSet.RefreshCw, "Список изменён", "VPN переподключится на пару секунд и применит его", null, N0.f_2.e(-365500306, new HomeScreenContent2(homeActivity, mutableState, 2), composer4), composer4, 200118, 16);
                p0.b_2.d(composer4, androidx.compose.foundation.layout.d_2.d(bannerModifier, 12));
                composer4.p(true);
                return unit;
        }
    }
}
