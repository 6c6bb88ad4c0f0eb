/*
 * Draws one of two parts of the home screen, chosen by the variant that each constructor fixes:
 * the row of connection buttons, or the full TV layout. In both variants k skips drawing and calls
 * composer.R() when the low two bits of the changed flags equal 2 and composer.B() returns true.
 * The button variant reads an ActiveSession, two ConnectionStatus values and two callbacks. It
 * stores each click handler in the composer and rebuilds a handler only when its captured activity
 * or callback is reported as changed. The TV variant builds a column holding a header, a tab row,
 * a status pill, a clock, animated tab content and a hint footer, and it reads the selected tab
 * from shared state several times.
 */
package app.tv;

import F0.Y0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.settings.RoutingMode;
import app.ui.home.HomeUiHelpers;
import app.vpn.ui.ComposableLambdaBody;
import app.vpn.ui.ConnectionStatus;
import app.vpn.ui.HomeActionCallback2;
import app.vpn.ui.IconSet;
import app.vpn.ui.MenuAction;
import app.vpn.ui.StateUpdateLambda;
import app.vpn.ui.TransitionSpecs;

import com.welvarel.vpn.ui.HomeActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class HomeScreenContent implements H5.e_2 {

    // 0: connection action buttons, 1: TV home layout
    public final int variant;
    public final HomeActivity activity;
    public final boolean isTv;
    /**
     * In variant 0 this holds an ActiveSession, which may be null; in variant 1 it holds the Map
     * passed to TabRow. k casts it to match the variant.
     */
    public final Object state;
    public final W0.s_2 palette;
    /**
     * Variant 0 reads a Boolean from it that decides whether the progress step comes from
     * statusCode. Variant 1 reads the selected ProbeState from it and hands it to the tab-change
     * callback.
     */
    public final F0.c0_2 tab;
    /**
     * Variant 0 reads an Integer step from it. Variant 1 passes it to the status-update callback
     * and to the tab content lambda.
     */
    public final F0.c0_2 statusCode;
    /**
     * In variant 0 this is a ConnectionStatus compared with Recovering. In variant 1 it is a
     * t5.j_2 pair whose W and X give the pill text and ThemeColor.
     */
    public final Serializable statusInfo;
    /**
     * In variant 0 this is a ConnectionStatus compared with Warn and On. In variant 1 it is a
     * state object handed to the tab content lambda.
     */
    public final Object routeState;
    /**
     * In variant 0 this is the H5.c_2 behind the app-picker button. In variant 1 it is a state
     * holding the Boolean that decides the subtitle of tab 0.
     */
    public final Object selectAppAction;
    /**
     * In variant 0 this H5.a_2 is used directly as the click of the connect button. In variant 1
     * it is a state holding the RoutingMode for the subtitle of tab 2.
     */
    public final Object retryAction;

    /**
     * Builds the button variant. status goes into statusInfo and route goes into routeState, so
     * the Recovering check reads the first and the Warn and On checks read the second.
     */
    public HomeScreenContent(boolean isTv, ActiveSession state, W0.s_2 palette, HomeActivity activity, ConnectionStatus status, ConnectionStatus route, H5.c_2 onSelectApp, H5.a_2 onRetry, F0.c0_2 tab, F0.c0_2 statusCode) {
        this.variant = 0;
        this.isTv = isTv;
        this.state = state;
        this.palette = palette;
        this.activity = activity;
        this.statusInfo = status;
        this.routeState = route;
        this.selectAppAction = onSelectApp;
        this.retryAction = onRetry;
        this.tab = tab;
        this.statusCode = statusCode;
    }

    /**
     * Builds the TV layout variant. The state arguments are stored as they are and their values
     * are read only inside k.
     */
    public HomeScreenContent(F0.c0_2 tab, F0.c0_2 statusCode, F0.c0_2 routeState, F0.c0_2 selectAppAction, F0.c0_2 retryAction, W0.s_2 palette, HomeActivity activity, Map state, t5.j_2 statusInfo, boolean isTv) {
        this.variant = 1;
        this.activity = activity;
        this.isTv = isTv;
        this.state = state;
        this.palette = palette;
        this.tab = tab;
        this.statusCode = statusCode;
        this.statusInfo = statusInfo;
        this.routeState = routeState;
        this.selectAppAction = selectAppAction;
        this.retryAction = retryAction;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                F0.q_2 composer = (F0.q_2) composerObj;
                // The body is skipped when the low two bits of the changed flags are 2 and
                // composer.B() is true. For example, 6 (binary 110) has low bits 2 and can skip,
                // while 7 does not.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(-1000190754);
                    R0.m_2 modifier = R0.m_2.a;
                    ActiveSession session = (ActiveSession) this.state;
                    boolean isTv2 = this.isTv;
                    // Only a TV with no session gets the progress steps. The step is the value of
                    // statusCode while tab holds true, and 4 otherwise, so with tab false and
                    // statusCode 1 the steps still show 4.
                    if (isTv2 && session == null) {
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 14));
                        HomeUiHelpers.ProgressSteps(((Boolean) this.tab.getValue()).booleanValue() ? ((Number) this.statusCode.getValue()).intValue() : 4, composer, 0);
                    }
                    composer.p(false);
                    // The gap above the buttons is 16 on TV and 22 elsewhere.
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, isTv2 ? 16 : 22));
                    F0.X_2 empty = F0.l_2.a;
                    HomeActivity activity2 = this.activity;
                    // The branches are tested in order. A TV therefore shows only the cancel
                    // button whatever the statuses are, and Recovering in statusInfo wins over any
                    // routeState.
                    if (isTv2) {
                        composer.Y(-1000181955);
                        composer.Y(5004770);
                        // A new HomeActionCallback2 with code 18 is built and stored with j0 only
                        // when i(activity2) is true or L() returns F0.l_2.a (held in empty).
                        // Otherwise the stored handler is reused. Each branch below repeats this
                        // pattern with codes 19 to 22.
                        boolean activityChanged = composer.i(activity2);
                        Object onCancel = composer.L();
                        if (activityChanged || onCancel == empty) {
                            onCancel = new HomeActionCallback2(activity2, 18);
                            composer.j0(onCancel);
                        }
                        composer.p(false);
                        ComposeComponentsKt.toneButton("Отмена", null, null, ButtonStyle.Ghost, false, false, false, this.palette, (H5.a_2) onCancel, composer, 3078, 118);
                        composer.p(false);
                    } else if (this.statusInfo == ConnectionStatus.Recovering) {
                        composer.Y(-940702720);
                        IconSet refreshIcon = IconSet.RefreshCw;
                        composer.Y(5004770);
                        boolean activityChanged = composer.i(activity2);
                        Object onReconnect = composer.L();
                        if (activityChanged || onReconnect == empty) {
                            onReconnect = new HomeActionCallback2(activity2, 19);
                            composer.j0(onReconnect);
                        }
                        composer.p(false);
                        ComposeComponentsKt.toneButton("Переподключить сейчас", null, refreshIcon, ButtonStyle.Ghost, false, false, false, this.palette, (H5.a_2) onReconnect, composer, 3462, 114);
                        // While recovering, the disconnect button appears when there is no session
                        // or the session allows disconnecting. A session with canDisconnect false
                        // hides it.
                        if (session == null || session.canDisconnect) {
                            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                            IconSet powerIcon = IconSet.Power;
                            composer.Y(5004770);
                            boolean activityChanged2 = composer.i(activity2);
                            Object onDisconnect = composer.L();
                            if (activityChanged2 || onDisconnect == empty) {
                                onDisconnect = new HomeActionCallback2(activity2, 20);
                                composer.j0(onDisconnect);
                            }
                            composer.p(false);
                            // This disconnect button uses the Out style, passes true as the fifth
                            // argument and passes null where the other buttons pass palette.
                            ComposeComponentsKt.toneButton("Отключить VPN", null, powerIcon, ButtonStyle.Out, true, false, false, null, (H5.a_2) onDisconnect, composer, 28038, 226);
                        }
                        composer.p(false);
                    } else if (this.routeState == ConnectionStatus.Warn) {
                        composer.Y(-940026145);
                        IconSet routeIcon = IconSet.Route;
                        composer.Y(5004770);
                        H5.c_2 onSelectApp2 = (H5.c_2) this.selectAppAction;
                        // This handler depends on the app-picker callback rather than the
                        // activity, so the check is g(onSelectApp2), and MenuAction wraps that
                        // callback with code 9.
                        boolean selectChanged = composer.g(onSelectApp2);
                        Object onSelectApps = composer.L();
                        if (selectChanged || onSelectApps == empty) {
                            onSelectApps = new MenuAction(9, onSelectApp2);
                            composer.j0(onSelectApps);
                        }
                        composer.p(false);
                        ComposeComponentsKt.toneButton("Выбрать приложения", null, routeIcon, null, false, false, false, this.palette, (H5.a_2) onSelectApps, composer, 390, 122);
                        // In the Warn branch the disconnect button shows only when session is
                        // null. This is a stricter test than the one in the Recovering branch.
                        if (session == null) {
                            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                            IconSet powerIcon = IconSet.Power;
                            composer.Y(5004770);
                            boolean activityChanged = composer.i(activity2);
                            Object onDisconnect = composer.L();
                            if (activityChanged || onDisconnect == empty) {
                                onDisconnect = new HomeActionCallback2(activity2, 21);
                                composer.j0(onDisconnect);
                            }
                            composer.p(false);
                            ComposeComponentsKt.toneButton("Отключить VPN", null, powerIcon, ButtonStyle.Out, true, false, false, null, (H5.a_2) onDisconnect, composer, 28038, 226);
                        }
                        composer.p(false);
                    } else if (this.routeState == ConnectionStatus.On) {
                        composer.Y(-1000140153);
                        IconSet powerIcon = IconSet.Power;
                        composer.Y(5004770);
                        boolean activityChanged = composer.i(activity2);
                        Object onDisconnect = composer.L();
                        if (activityChanged || onDisconnect == empty) {
                            onDisconnect = new HomeActionCallback2(activity2, 22);
                            composer.j0(onDisconnect);
                        }
                        composer.p(false);
                        ComposeComponentsKt.toneButton("Отключить VPN", null, powerIcon, ButtonStyle.Out, false, false, false, this.palette, (H5.a_2) onDisconnect, composer, 3462, 114);
                        composer.p(false);
                    } else {
                        composer.Y(-1000133986);
                        // Any other route state falls through to the connect button. Its click is
                        // retryAction used as it is, with no handler stored in the composer.
                        Object onRetry2 = this.retryAction;
                        ComposeComponentsKt.toneButton("Подключить VPN", null, IconSet.Power, null, false, false, false, this.palette, (H5.a_2) onRetry2, composer, 390, 122);
                        composer.p(false);
                    }
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    R0.m_2 modifier = R0.m_2.a;
                    // The outer column fills the available size. Its node is emitted as c0, then
                    // l(factory) when O_3 is set or m0 otherwise, then the measure policy, local
                    // map, key hash and modifier. Each nested node below repeats this sequence.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    int keyHash = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 columnModifier = R0.a_2.c(composer, fillMaxSize);
                    p1.k_2.U.getClass();
                    p1.i factory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    p1.h_2 setMeasurePolicy = p1.j_2.f;
                    F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
                    p1.h_2 setLocalMap = p1.j_2.e;
                    F0.c_2.z(composer, setLocalMap, localMap);
                    p1.h_2 setCompositeKeyHash = p1.j_2.g;
                    // The key hash is written only when O_3 is set or the value from L() differs
                    // from keyHash, so an unchanged hash is left as it is.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        f.d_2.t(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    p1.h_2 setModifier = p1.j_2.d;
                    F0.c_2.z(composer, setModifier, columnModifier);
                    R0.g_2 centerVertically = R0.c_2.g0;
                    // The header row is full width and 44 tall, and its children are centered
                    // vertically.
                    R0.p_2 headerModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 44);
                    p0.d0_2 headerPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
                    int headerHash = composer.P;
                    F0.p0_2 headerLocalMap = composer.m();
                    R0.p_2 headerNodeModifier = R0.a_2.c(composer, headerModifier);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setMeasurePolicy, headerPolicy);
                    F0.c_2.z(composer, setLocalMap, headerLocalMap);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(headerHash))) {
                        f.d_2.t(headerHash, composer, headerHash, setCompositeKeyHash);
                    }
                    F0.c_2.z(composer, setModifier, headerNodeModifier);
                    // The weight is the constant 1.0, so the guard never reports and the clamp
                    // keeps it at 1.0. The title box thus takes the free width of the header.
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    float titleWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    LayoutWeightElement titleWeightElement = new LayoutWeightElement(titleWeight, true);
                    R0.h_2 topStart = R0.c_2.W;
                    n1.H_2 titleBoxPolicy = p0.n_2.d(topStart, false);
                    int titleHash = composer.P;
                    F0.p0_2 titleLocalMap = composer.m();
                    R0.p_2 titleNodeModifier = R0.a_2.c(composer, titleWeightElement);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setMeasurePolicy, titleBoxPolicy);
                    F0.c_2.z(composer, setLocalMap, titleLocalMap);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(titleHash))) {
                        f.d_2.t(titleHash, composer, titleHash, setCompositeKeyHash);
                    }
                    F0.c_2.z(composer, setModifier, titleNodeModifier);
                    ComposeComponentsKt.headerTitle(0, composer);
                    // Closes the title box so that the tab row is placed beside it in the header.
                    composer.p(true);
                    F0.c0_2 tab2 = this.tab;
                    ProbeState currentTab = (ProbeState) tab2.getValue();
                    composer.Y(5004770);
                    Object statusCallback = composer.L();
                    F0.X_2 empty = F0.l_2.a;
                    F0.c0_2 statusCode2 = this.statusCode;
                    // This callback is built once, when L() returns the empty marker. It captures
                    // statusCode but is not rebuilt if that state object changes.
                    if (statusCallback == empty) {
                        statusCallback = new StateUpdateLambda(statusCode2, 19);
                        composer.j0(statusCallback);
                    }
                    H5.c_2 onStatusUpdate = (H5.c_2) statusCallback;
                    composer.p(false);
                    composer.Y(5004770);
                    // The tab callback is rebuilt whenever g(tab2) reports a change, so it always
                    // captures the current tab state object.
                    boolean tabChanged = composer.g(tab2);
                    Object tabCallback = composer.L();
                    if (tabChanged || tabCallback == empty) {
                        tabCallback = new StateUpdateLambda(tab2, 20);
                        composer.j0(tabCallback);
                    }
                    H5.c_2 onTabSelected = (H5.c_2) tabCallback;
                    composer.p(false);
                    boolean isTv3 = this.isTv;
                    Map palette2 = (Map) this.state;
                    W0.s_2 colors = this.palette;
                    // TabRow gets the current tab, the TV flag, the Map held in state, the colors
                    // and both callbacks.
                    HomeUiHelpers.TabRow(currentTab, isTv3, palette2, colors, onStatusUpdate, onTabSelected, composer, 27648);
                    p0.K_2 spaceBetween = p0.i.b;
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The status row also gets weight 1.0, so it shares the free header width
                    // equally with the title box. spaceBetween pushes the pill and the clock to
                    // its two edges.
                    float statusWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    LayoutWeightElement statusWeightElement = new LayoutWeightElement(statusWeight, true);
                    p0.d0_2 statusPolicy = p0.c0_2.a(spaceBetween, centerVertically, composer, 54);
                    int statusHash = composer.P;
                    F0.p0_2 statusLocalMap = composer.m();
                    R0.p_2 statusNodeModifier = R0.a_2.c(composer, statusWeightElement);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setMeasurePolicy, statusPolicy);
                    F0.c_2.z(composer, setLocalMap, statusLocalMap);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(statusHash))) {
                        f.d_2.t(statusHash, composer, statusHash, setCompositeKeyHash);
                    }
                    F0.c_2.z(composer, setModifier, statusNodeModifier);
                    t5.j_2 pairStatusDisplay = (t5.j_2) this.statusInfo;
                    // The text and color of the pill come from the W and X parts of the pair, cast
                    // to String and ThemeColor.
                    ComposeComponentsKt.pillLabel((String) pairStatusDisplay.W, (ThemeColor) pairStatusDisplay.X, composer, 0);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(modifier, 12));
                    ComposeComponentsKt.clockLabel(0, composer);
                    // These two closes end the status row and then the header row. Dropping one
                    // would nest the following content inside the header.
                    composer.p(true);
                    composer.p(true);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 21));
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The content box has weight 1.0 in the column and full width, so it fills the
                    // height left between the header and the footer.
                    R0.p_2 contentModifier = androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0F, true), 1.0F);
                    n1.H_2 contentPolicy = p0.n_2.d(topStart, false);
                    int contentHash = composer.P;
                    F0.p0_2 contentLocalMap = composer.m();
                    R0.p_2 contentNodeModifier = R0.a_2.c(composer, contentModifier);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setMeasurePolicy, contentPolicy);
                    F0.c_2.z(composer, setLocalMap, contentLocalMap);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(contentHash))) {
                        f.d_2.t(contentHash, composer, contentHash, setCompositeKeyHash);
                    }
                    F0.c_2.z(composer, setModifier, contentNodeModifier);
                    // The tab value is read again here so the animated content follows the current
                    // tab. The transition spec is created once, when L() returns the empty marker,
                    // and is reused after that.
                    ProbeState animatedTab = (ProbeState) tab2.getValue();
                    composer.Y(1849434622);
                    Object transition = composer.L();
                    if (transition == empty) {
                        transition = new TransitionSpecs(26);
                        composer.j0(transition);
                    }
                    kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) transition;
                    composer.p(false);
                    F0.c0_2 routeState2 = (F0.c0_2) this.routeState;
                    HomeActivity activity3 = this.activity;
                    Y0_2 tabState = tab2;
                    // The animated content, labelled "tvTab", switches on the tab value. Its body
                    // lambda receives the activity, colors, tab, statusCode and routeState.
                    androidx.compose.animation.a_2.b(animatedTab, null, transitionSpec, null, "tvTab", null, N0.f_2.e(1050179919, new ComposableLambdaBody(activity3, colors, tabState, statusCode2, routeState2, 2), composer), composer, 1597824, 42);
                    composer.p(true);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 14));
                    // The footer subtitle depends on the tab ordinal. Ordinal 0 shows a hint that
                    // server and mode can change without disconnecting, but only while the Boolean
                    // in selectAppAction is true, and null otherwise. Ordinal 1 shows the
                    // favorites hint. Ordinal 2 says checked apps go direct, bypassing the VPN,
                    // when RoutingMode is Full, and through the VPN for any other mode. Ordinal 3
                    // shows an app label followed by versionName of the activity. Any other
                    // ordinal throws E3.b_2.
                    int ordinal = ((ProbeState) tabState.getValue()).ordinal();
                    String subtitle;
                    if (ordinal == 0) {
                        subtitle = ((Boolean) ((F0.c0_2) this.selectAppAction).getValue()).booleanValue()
                                ? "Сервер и режим можно менять, не отключая VPN"
                                : null;
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            subtitle = "Отмеченные приложения идут ".concat((RoutingMode) ((F0.c0_2) this.retryAction).getValue() == RoutingMode.Full
                                    ? "напрямую, мимо VPN"
                                    : "через VPN");
                        } else if (ordinal == 3) {
                            subtitle = "Example Tunnel для Android TV · ".concat(app.info.AppInfo.versionName(activity3));
                        } else {
                            throw new E3.b_2();
                        }
                    } else {
                        subtitle = "Удерживайте OK на сервере — добавить в избранное";
                    }
                    t5.j_2[] pairs = new t5.j_2[2];
                    pairs[0] = new t5.j_2("OK", "выбрать");
                    // The Back hint reads "exit" on the Home tab and "to home" on any other tab,
                    // so ordinal 2 shows "to home".
                    String backHint = (ProbeState) tabState.getValue() == ProbeState.Home ? "выйти" : "на главную";
                    pairs[1] = new t5.j_2("Назад", backHint);
                    // The two pairs become the key hint list passed to keyValueRows together with
                    // the subtitle, which is null on tab 0 while the Boolean is false.
                    List hints = u5.o_2.h0(pairs);
                    ComposeComponentsKt.keyValueRows(subtitle, hints, null, composer, 0, 4);
                    // Closes the outer column.
                    composer.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}
