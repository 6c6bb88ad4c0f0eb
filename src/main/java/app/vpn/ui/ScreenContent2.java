/*
 * Renders one of four Compose screen fragments, picked by kind, through the single two-argument
 * entry point k, which receives a composer and a flags number. Each branch first checks whether
 * the call can be skipped. It then builds its callbacks with one pattern: the object read back
 * from the composer is reused unless a tracked input changed, and otherwise a new one is built and
 * stored. Kind 0 hands a login form its two actions, kind 1 lays out a framed card with title,
 * subtitle and focusable content, kind 2 wraps a primary button, and any other kind shows a
 * support button and a re-check button. The four object fields are cast differently in each
 * branch, so callers must pass the types that branch expects.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.account2.SessionStoreCompanion;
import app.tv.ButtonStyle;
import app.tv.ComposeComponentsKt;
import app.tv.TvDeviceUtil;

import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.ui.LoginActivity;

public final class ScreenContent2 implements H5.e_2 {
    /**
     * Picks the branch in k: 0, 1 and 2 have their own cases, and every other value falls to the
     * default case.
     */
    public final int kind;
    /**
     * The four object fields change meaning with kind. For 0 they are LoginActivity, SessionStore,
     * ApiClient and a String. For 1 they are the title slot, subtitle slot, optional trailing slot
     * and box content. For 2 they are the monitorRunning state, HomeActivity, previous-stats state
     * and debug state. For the default case they are a focus requester, message callback,
     * HomeActivity and retrying state. A wrong type shows up only as a ClassCastException inside
     * k.
     */
    public final Object owner;
    public final Object viewModel;
    public final Object uiState;
    public final Object extra;

    /**
     * The int argument comes last but is stored first; each object argument goes to the field in
     * the same position, obj to owner through obj4 to extra.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.viewModel = obj2;
        this.uiState = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object k(Object obj1, Object obj2) {
        R0.m_2 mod = R0.m_2.a;
        t5.z_2 unit = t5.z_2.a;
        Object uiState = this.uiState;
        Object extra = this.extra;
        // Values read from the composer are compared against emptyComposerState; equality means
        // nothing was stored yet, so the branch must build and store a fresh object.
        F0.X_2 emptyComposerState = F0.l_2.a;
        Object viewModel = this.viewModel;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj1;
                // When the low two bits of the flags equal 2 and B() is true, R() is called and
                // the whole body is skipped. For example, flags 2 with B() true skips, while flags
                // 3 or 0 always renders. The other branches repeat this test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(-1746271574);
                    LoginActivity activity = (LoginActivity) owner;
                    // The primary action is rebuilt when i() reports a change for activity, vm or
                    // state. The results are joined with a bitwise OR so every check runs, and the
                    // new lambda captures all three current objects.
                    boolean changed = composer.i(activity);
                    SessionStore vm = (SessionStore) viewModel;
                    boolean changed2 = changed | composer.i(vm);
                    ApiClient state = (ApiClient) uiState;
                    boolean changed3 = changed2 | composer.i(state);
                    Object next = composer.L();
                    if (changed3 || next == emptyComposerState) {
                        next = new LoginActionLambda(activity, vm, state, 1);
                        composer.j0(next);
                    }
                    H5.a_2 primaryAction = (H5.a_2) next;
                    // Each Y(key) is matched by a p(false) after the object is stored; dropping
                    // one misnests every group that follows.
                    composer.p(false);

                    composer.Y(5004770);
                    // The secondary action depends only on the activity, so only a change to it
                    // rebuilds the action.
                    boolean activityChanged = composer.i(activity);
                    Object next2 = composer.L();
                    if (activityChanged || next2 == emptyComposerState) {
                        next2 = new ActivityCallback(activity, 1);
                        composer.j0(next2);
                    }
                    H5.a_2 secondaryAction = (H5.a_2) next2;
                    composer.p(false);

                    SessionStoreCompanion companion = SessionStore.Companion;
                    // extra is passed as the String argument next to the two actions built above.
                    F.c_2.a((LoginActivity) owner, vm, state, (String) extra, primaryAction, secondaryAction, null, null, null, null, composer, 64);
                }
                return unit;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // isTv decides below whether the periodic effect is set up at all; the Context
                    // comes from the composition local b.
                    boolean isTv = TvDeviceUtil.isTelevision((Context) composer.k(AndroidCompositionLocals_androidKt.b));
                    composer.Y(1849434622);
                    // focusRequester has no tracked inputs, so it is built only on the first pass,
                    // when the stored value is still the empty marker.
                    Object next = composer.L();
                    if (next == emptyComposerState) {
                        next = new W0.s_2();
                        composer.j0(next);
                    }
                    W0.s_2 focusRequester = (W0.s_2) next;

                    // loadingState starts as FALSE on first composition; it is shared by the TV
                    // loop and the rescue lambda below.
                    Object next2 = f.d_2.i(1849434622, composer, false);
                    if (next2 == emptyComposerState) {
                        next2 = F0.c_2.u(Boolean.FALSE);
                        composer.j0(next2);
                    }
                    F0.c0_2 loadingState = (F0.c0_2) next2;
                    composer.p(false);

                    composer.Y(-380070413);
                    // Only on a TV device is the effect object built. It runs PeriodicRefreshJob's
                    // loop with loadingState and a callback that requests focus on focusRequester,
                    // the same requester attached to the content box further down. The object is
                    // created once and passed to F0.c_2.f together with unit.
                    if (isTv) {
                        composer.Y(-1633490746);
                        Object procFn = composer.L();
                        if (procFn == emptyComposerState) {
                            procFn = (H5.e_2) (scope, cont) -> new PeriodicRefreshJob(loadingState, () -> {
                                focusRequester.requestFocus();
                                return kotlin.Unit.INSTANCE;
                            }).runLoop((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont);
                            composer.j0(procFn);
                        }
                        H5.e_2 procEffect = (H5.e_2) procFn;
                        composer.p(false);

                        F0.c_2.f(composer, procEffect, unit);
                    }
                    // This p(false) closes the group opened with key -380070413 whether isTv was
                    // true or not, so both paths leave the same group nesting.
                    composer.p(false);

                    composer.Y(5004770);
                    Object rescueFn = composer.L();
                    if (rescueFn == emptyComposerState) {
                        // The rescue lambda wraps loadingState and is attached first, through
                        // androidx.compose.ui.focus.a_2.c, so it sits on the outermost part of the
                        // card modifier.
                        rescueFn = new StateUpdateLambda(loadingState, 15);
                        composer.j0(rescueFn);
                    }
                    H5.c_2 rescue = (H5.c_2) rescueFn;
                    composer.p(false);

                    R0.p_2 rescueMod = androidx.compose.ui.focus.a_2.c(mod, rescue);
                    // Modifier order shapes the card. The chain is 24 outer padding, the d_2.m
                    // call with 420, full fill, the headerBrush background with corner radius 26,
                    // a 1-unit translucentGold border with the same radius, and 24 inner padding.
                    // The border therefore follows the background shape, and the content sits 24
                    // inside it.
                    float pad24 = 24;
                    R0.p_2 paddingMod = androidx.compose.foundation.layout.a_2.j(rescueMod, pad24, pad24);
                    R0.p_2 sizeMod = androidx.compose.foundation.layout.d_2.m(paddingMod, 420);
                    R0.p_2 fillSize = androidx.compose.foundation.layout.d_2.c(sizeMod, 1.0F);

                    Y0.x_2 headerBrush = ThemeColors2.headerBrush;
                    float cornerRadius = 26;
                    R0.p_2 brushedMod = androidx.compose.foundation.a_2.b(fillSize, headerBrush, v0.e_2.a(cornerRadius), 4);

                    R0.p_2 borderedMod = h1.c_2.j0(brushedMod, 1, ThemeColors2.translucentGold, v0.e_2.a(cornerRadius));
                    R0.p_2 paddedMod = androidx.compose.foundation.layout.a_2.i(borderedMod, pad24);

                    p0.K_2 arrangements = p0.i.a;
                    p0.f_2 spacing20 = new p0.f_2(20);

                    R0.f_2 centerAlignment = R0.c_2.i0;

                    // Every node here is emitted the same way. The code takes a measure policy,
                    // reads the hash P and the locals, builds the composed modifier and calls c0.
                    // It then creates the node with factory when O_3 is true, or calls m0
                    // otherwise, and sets policy, locals, hash and modifier in that order. The
                    // hash setter runs only when O_3 is set or the stored value differs from the
                    // hash.
                    p0.s_2 policy1 = p0.r_2.a(spacing20, centerAlignment, composer, 6);
                    int compositeHash1 = composer.P;
                    F0.p0_2 locals1 = composer.m();
                    R0.p_2 composedMod1 = R0.a_2.c(composer, paddedMod);

                    p1.k_2.U.getClass();
                    p1.i factory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }

                    p1.h_2 setterF = p1.j_2.f;
                    F0.c_2.z(composer, setterF, policy1);

                    p1.h_2 setterE = p1.j_2.e;
                    F0.c_2.z(composer, setterE, locals1);

                    p1.h_2 setterG = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeHash1)) {
                        f.d_2.t(compositeHash1, composer, compositeHash1, setterG);
                    }

                    p1.h_2 setterD = p1.j_2.d;
                    F0.c_2.z(composer, setterD, composedMod1);

                    if (!(1.0F > 0.0)) q0.a_2.a("invalid weight; must be greater than zero");
                    LayoutWeightElement weightElem = new LayoutWeightElement(1.0F, false);
                    // The weighted inner node, weight 1.0 with 14 spacing, holds the title and
                    // subtitle. The p(true) after the subtitle closes it.
                    R0.p_2 weightMod = F.c_2.Y(weightElem, F.c_2.P(composer));

                    p0.s_2 textColPolicy = p0.r_2.a(new p0.f_2(14), centerAlignment, composer, 6);
                    int compositeHash2 = composer.P;
                    F0.p0_2 locals2 = composer.m();
                    R0.p_2 composedMod2 = R0.a_2.c(composer, weightMod);

                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setterF, textColPolicy);
                    F0.c_2.z(composer, setterE, locals2);

                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeHash2)) {
                        f.d_2.t(compositeHash2, composer, compositeHash2, setterG);
                    }
                    F0.c_2.z(composer, setterD, composedMod2);

                    // Title and subtitle slots, each with its own content color and text style
                    F0.t0_2[] subtitleValues = new F0.t0_2[2];
                    F0.t0_2[] titleValues = new F0.t0_2[2];
                    F0.B_2 localContentColor = C0.v_2.a;
                    long titleColor = ThemeColors2.paleGold;
                    titleValues[0] = localContentColor.a(new Y0.p_2(titleColor));
                    F0.B_2 localTextStyle = C0.t0_2.a;
                    E1.m_2 fontFamily = VariableFonts.variableFamilyAlias;
                    long titleSize = F.c_2.C(22);
                    long titleLineHeight = F.c_2.C(28);
                    E1.u_2 titleWeight = E1.u_2.d0;
                    // Both text styles share fontFamily. The title passes titleWeight and the
                    // subtitle passes null, and each pair of provided values applies only to its
                    // own slot lambda.
                    titleValues[1] = localTextStyle.a(new A1.O_2(titleColor, titleSize, titleWeight, fontFamily, 0L, 0, titleLineHeight, 16646104));
                    // owner and viewModel are cast to H5.e_2 and wrapped in SlotLambda with tags 1
                    // and 2, so in this branch they must be composable content.
                    H5.e_2 titleContent = (H5.e_2) owner;
                    F0.c_2.b(titleValues, N0.f_2.e(747776595, new SlotLambda(titleContent, 1), composer), composer, 56);

                    long subtitleColor = ThemeColors2.softBlue;
                    subtitleValues[0] = localContentColor.a(new Y0.p_2(subtitleColor));
                    long subtitleSize = F.c_2.C(14);
                    long subtitleLineHeight = F.c_2.C(21);
                    subtitleValues[1] = localTextStyle.a(new A1.O_2(subtitleColor, subtitleSize, null, fontFamily, 0L, 0, subtitleLineHeight, 16646108));
                    H5.e_2 subtitleContent = (H5.e_2) viewModel;
                    F0.c_2.b(subtitleValues, N0.f_2.e(-490349494, new SlotLambda(subtitleContent, 2), composer), composer, 56);

                    // Closes the weighted text node. The node with 10 spacing that follows is its
                    // sibling inside the outer card node.
                    composer.p(true);

                    p0.s_2 policy2 = p0.r_2.a(new p0.f_2(10), centerAlignment, composer, 6);
                    int hash2 = composer.P;
                    F0.p0_2 locals3 = composer.m();
                    R0.p_2 mod2 = R0.a_2.c(composer, mod);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setterF, policy2);
                    F0.c_2.z(composer, setterE, locals3);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), hash2)) {
                        f.d_2.t(hash2, composer, hash2, setterG);
                    }
                    F0.c_2.z(composer, setterD, mod2);

                    // The box carrying focusRequester is what the TV loop's callback targets. Its
                    // content is extra, invoked with the composer and 0.
                    R0.p_2 mod3 = androidx.compose.ui.focus.a_2.b(mod, focusRequester);

                    n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
                    int hash3 = composer.P;
                    F0.p0_2 locals4 = composer.m();
                    R0.p_2 mod4 = R0.a_2.c(composer, mod3);
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, setterF, boxPolicy);
                    F0.c_2.z(composer, setterE, locals4);
                    if (composer.O_3 || !I5.l_2.a(composer.L(), hash3)) {
                        f.d_2.t(hash3, composer, hash3, setterG);
                    }
                    F0.c_2.z(composer, setterD, mod4);

                    Integer zero = 0;
                    ((N0.e_2) extra).k(composer, zero);

                    composer.p(true);

                    composer.Y(921268786);
                    H5.e_2 content2 = (H5.e_2) uiState;
                    // uiState is optional here: null skips the trailing content, but the
                    // surrounding Y/p(false) pair is still emitted, so the group structure stays
                    // the same.
                    if (content2 != null) {
                        content2.k(composer, 0);
                    }
                    composer.p(false);

                    // The two p(true) calls close the 10-spacing node and then the outer card
                    // node; each c0 above needs exactly one matching p(true).
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(-1224400529);
                    F0.c0_2 monitorRunning = (F0.c0_2) owner;
                    // The action is rebuilt when g reports a change in monitorRunning or i reports
                    // a change in activity. prevStats and debugInfo are read from uiState and
                    // extra only when the action is built, so swapping those objects alone does
                    // not rebuild it.
                    boolean changed = composer.g(monitorRunning);
                    HomeActivity activity = (HomeActivity) viewModel;
                    boolean changed2 = changed | composer.i(activity);
                    Object next4 = composer.L();
                    if (changed2 || next4 == emptyComposerState) {
                        F0.c0_2 debugInfo = (F0.c0_2) extra;
                        F0.c0_2 prevStats = (F0.c0_2) uiState;
                        HomeActionLambda action = new HomeActionLambda(activity, monitorRunning, prevStats, debugInfo, 1);
                        composer.j0(action);
                        next4 = action;
                    }
                    H5.a_2 lambda = (H5.a_2) next4;
                    composer.p(false);
                    // The button content is ScreenContent with tag 6 over monitorRunning, the same
                    // state the action receives.
                    app.util3.CompatUtilsKt.primaryButton(lambda, N0.f_2.e(-1890264304, new ScreenContent(monitorRunning, 6), composer), composer, 48);
                }
                return unit;
            }
            default: {
                F0.q_2 composer = (F0.q_2) obj1;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Layout from top to bottom: a 22-high spacer, the support button, a 10-high
                    // spacer, then the verify button.
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(mod, 22));
                    IconSet icon = IconSet.MessageCircle;
                    composer.Y(5004770);
                    H5.c_2 msgLambda = (H5.c_2) viewModel;
                    boolean changed3 = composer.g(msgLambda);
                    Object next5 = composer.L();
                    if (changed3 || next5 == emptyComposerState) {
                        // MenuAction with tag 8 wraps msgLambda and is rebuilt only when g reports
                        // that msgLambda changed.
                        next5 = new MenuAction(8, msgLambda);
                        composer.j0(next5);
                    }
                    kotlin.jvm.functions.Function0 msgFn = (kotlin.jvm.functions.Function0) next5;
                    composer.p(false);
                    // The support button takes owner as a W0.s_2, so in this branch owner must be
                    // that requester type.
                    ComposeComponentsKt.ActionButton("Написать в поддержку", null, icon, null, false, false, false, (W0.s_2) owner, msgFn, composer, 390, 122);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(mod, 10));
                    F0.Y0_2 retryingState = (F0.c0_2) extra;
                    // The label and notRetrying both read retryingState on each recomposition.
                    // When the state is true, the label shows the in-progress text and notRetrying
                    // is false.
                    String verifyText = ((Boolean) retryingState.getValue()).booleanValue() ? "Проверяем…" : "Проверить снова";
                    ButtonStyle ghost = ButtonStyle.Ghost;
                    boolean notRetrying = !(Boolean) retryingState.getValue();
                    composer.Y(5004770);
                    HomeActivity activity = (HomeActivity) uiState;
                    boolean activityChanged = composer.i(activity);
                    Object next6 = composer.L();
                    if (activityChanged || next6 == emptyComposerState) {
                        // HomeActionCallback2 with tag 16 is bound to the activity taken from
                        // uiState and is rebuilt when i reports that the activity changed.
                        next6 = new HomeActionCallback2(activity, 16);
                        composer.j0(next6);
                    }
                    H5.a_2 verifyFn = (H5.a_2) next6;
                    composer.p(false);
                    ComposeComponentsKt.ActionButton(verifyText, null, null, ghost, true, false, notRetrying, null, verifyFn, composer, 27648, 166);
                }
                return unit;
            }
        }
    }
}
