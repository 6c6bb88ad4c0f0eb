/*
 * Provides composable bodies for the home screen in two forms. Built with the two-argument
 * constructor, the three-argument invoke picks a body by variant: 0 adds switch and stay-on-LTE
 * buttons to a FlowRow, 1 hands AnimatedVisibility content to the captured N0.e_2, 2 adds report
 * and sign-out items inside a TvBracket, and any other value fills a Row from a list of label
 * pairs. Built with the seven-argument constructor, the four-argument invoke renders the access
 * gate for a SubscriptionStatus and ignores variant.
 */
package app.vpn.ui;

import app.tv.ComposableLambdaSet4;
import app.tv.ComposeComponentsKt;
import app.util.CommonUtils;
import app.vpn.ui2.WidgetUiKt;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeGateContent implements Function3, kotlin.jvm.functions.Function4 {
    public final int variant;
    /**
     * Holds whatever the chosen variant casts it to: a HomeActivity for 0, an N0.e_2 for 1, an
     * H5.c_2 callback for 2 and a List of Pair for the rest. A mismatch fails with
     * ClassCastException when invoke runs.
     */
    public final Object this$0;

    public HomeGateContent(int variant, Object captured) {
        this.variant = variant;
        this.this$0 = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                p0.L_2 flowRowScope = (p0.L_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Bits 0 and 4 of changed decide skipping. A value of 16 gives 16 & 17 = 16, and
                // with composer.B() true the body is replaced by R; a value of 17 or 0 always
                // draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ButtonTone buttonTone = ButtonTone.Accent;
                    // Click handlers are remembered and only recreated when the activity changes
                    composer.Y(5004770);
                    HomeActivity activity = (HomeActivity) this.this$0;
                    boolean activityChanged = composer.i(activity);
                    // The handler is rebuilt when composer.i(activity) reports a change or L()
                    // returns the F0.l_2.a value, and the new handler is passed to j0; otherwise
                    // the stored one is reused.
                    Object switchAction = composer.L();
                    F0.X_2 empty = F0.l_2.a;
                    if (activityChanged || switchAction == empty) {
                        // HomeActionHandler kind 13 backs the switch button and kind 14 the stay
                        // button, and both bind the same activity.
                        switchAction = new HomeActionHandler(activity, 13);
                        composer.j0(switchAction);
                    }
                    // Each Y(5004770) is paired with p(false) once its handler is resolved;
                    // dropping either side leaves the two calls unbalanced.
                    composer.p(false);
                    CommonUtils.ToneButton("Переключить", buttonTone, false, (H5.a_2) switchAction, composer, 54, 4);
                    ButtonTone buttonTone2 = ButtonTone.Neutral;
                    composer.Y(5004770);
                    boolean activityChanged2 = composer.i(activity);
                    Object stayAction = composer.L();
                    if (activityChanged2 || stayAction == empty) {
                        stayAction = new HomeActionHandler(activity, 14);
                        composer.j0(stayAction);
                    }
                    composer.p(false);
                    CommonUtils.ToneButton("Остаться на LTE", buttonTone2, false, (H5.a_2) stayAction, composer, 54, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i0.x_2 visibilityScope = (i0.x_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                ((N0.e_2) this.this$0).k(composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                p0.t_2 bracketScope = (p0.t_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(bracketScope, "$this$TvBracket");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(5004770);
                    H5.c_2 callback = (H5.c_2) this.this$0;
                    // This branch tests the callback with composer.g instead of i. CallbackAction
                    // kinds 12 and 13 bind report and sign-out to the same callback.
                    boolean callbackChanged = composer.g(callback);
                    Object reportAction = composer.L();
                    F0.X_2 empty = F0.l_2.a;
                    if (callbackChanged || reportAction == empty) {
                        reportAction = new CallbackAction(12, callback);
                        composer.j0(reportAction);
                    }
                    composer.p(false);
                    ComposeComponentsKt.actionItem("Отправить отчёт", null, "Журнал работы уйдёт в поддержку", 0L, true, false, ComposableLambdaSet4.lambdaL, null, (H5.a_2) reportAction, ComposableLambdaSet4.lambdaM, composer, 1597830, 426);
                    composer.Y(5004770);
                    boolean callbackChanged2 = composer.g(callback);
                    Object signOutAction = composer.L();
                    if (callbackChanged2 || signOutAction == empty) {
                        signOutAction = new CallbackAction(13, callback);
                        composer.j0(signOutAction);
                    }
                    composer.p(false);
                    ComposeComponentsKt.actionItem("Выйти из аккаунта", null, "Чтобы войти снова, понадобится телефон", 0L, true, false, ComposableLambdaSet4.lambdaN, null, (H5.a_2) signOutAction, ComposableLambdaSet4.lambdaO, composer, 1597830, 426);
                }
                return Unit.INSTANCE;
            }
            default: {
                B2.s_2 rowScope = (B2.s_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                // Pairs are drawn in list order, one showLabelPair per pair, each with
                // rowScope.a(). An empty list leaves the Row empty, and each first and second
                // value must be a String.
                for (Pair pair : (List<Pair>) this.this$0) {
                    WidgetUiKt.showLabelPair((String) pair.getFirst(), (String) pair.getSecond(), rowScope.a(), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // ---- the access gate's content (renderHomeGate), built by the seven-argument constructor ----

    public VipStatus vipStatus;
    public HomeActivity gateActivity;
    public kotlin.jvm.functions.Function0 onAllowVpn;
    public kotlin.jvm.functions.Function0 onOpenServers;
    public kotlin.jvm.functions.Function0 onSubscribe;
    public kotlin.jvm.functions.Function0 onLogin;

    /**
     * this$0 is also set to the activity, so the three-argument invoke would cast it as its
     * variant demands; the four-argument invoke reads gateActivity and the four callbacks instead.
     */
    public HomeGateContent(VipStatus vipStatus, HomeActivity activity, kotlin.jvm.functions.Function0 onAllowVpn,
            kotlin.jvm.functions.Function0 onOpenServers, kotlin.jvm.functions.Function0 onSubscribe,
            kotlin.jvm.functions.Function0 onLogin, int variant) {
        this.variant = variant;
        this.this$0 = activity;
        this.vipStatus = vipStatus;
        this.gateActivity = activity;
        this.onAllowVpn = onAllowVpn;
        this.onOpenServers = onOpenServers;
        this.onSubscribe = onSubscribe;
        this.onLogin = onLogin;
    }

    /**
     * The gate's animated content for one SubscriptionStatus: with access (None) the home content
     * (HomeContent, with the gate's four actions in the order both take them); otherwise the gate
     * (AppInfo.HomeGateContent): at the device limit with the account's devices, whose disconnect buttons remove
     * one, without a subscription or with one that ended its subscribe, payment check and sign-in; a restricted or
     * banned account gets the status's notice card (HomeScreenContent kind 8). The subscribe and login buttons
     * are drawn below it by SubscriptionStatus.
     */
    @Override
    public final Object invoke(Object scopeArg, Object statusArg, Object composerArg, Object changedArg) {
        SubscriptionStatus status = (SubscriptionStatus) statusArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        if (status == SubscriptionStatus.None) {
            composer.Y(-1969474029);
            // Callbacks reach HomeContent in the order servers, subscribe, allow VPN, login, which
            // differs from the constructor's order of allow VPN, servers, subscribe, login.
            HomeScreenKt.HomeContent(this.gateActivity, (H5.a_2) this.onOpenServers, (H5.a_2) this.onSubscribe,
                    (H5.a_2) this.onAllowVpn, (H5.a_2) this.onLogin, composer, 0);
            composer.p(false);
        } else if (status != SubscriptionStatus.Restricted && status != SubscriptionStatus.Banned) {
            composer.Y(-1969471951);
            app.common.AppInfo.HomeGateContent(this.gateActivity, status, this.onLogin, composer, 0);
            composer.p(false);
        } else {
            composer.Y(-1969469874);
            // subscriptionState comes from F0.c_2.m over the activity's subscription. It is passed
            // with the status to HomeScreenContent kind 8, whose invoke is called directly with
            // changed 0.
            F0.c0_2 subscriptionState = F0.c_2.m(this.gateActivity.subscription, composer);
            new HomeScreenContent(8, status, subscriptionState).invoke(composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
