/*
 * Wraps a HomeActivity so that a two-argument invocation renders one screen picked by kind. Every
 * branch passes the activity, the first argument cast to F0.q_2, and the constant 1 run through
 * F0.c_2.B. The second argument is only read as a Number and then discarded, so no branch uses it.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.info.AppInfo;
import app.ui.home.HomeUiHelpers;
import app.util3.CompatUtilsKt;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.jvm.functions.Function2;

/**
 * The kind chooses the screen to render. The pairs 0/1, 2/3, 4/5 and 8/9 call the same function,
 * so both values of a pair render alike. Kind 12 and every unlisted value, negatives included,
 * fall through to renderSecondTab (the TV's Servers tab). Kind 11 restarts the TV's Apps tab.
 */
public final class ScreenLambda implements H5.Function2 {
    public final int kind;
    public final HomeActivity activity;

    /**
     * action is not stored, and only kind decides the branch. Since kind is final, one instance
     * always renders the same screen.
     */
    public ScreenLambda(HomeActivity homeActivity, int action, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function2

    public final Object invoke(Object obj, Object obj2) {
        // Kinds 6, 7 and 10 are the only values that reach homeTheme, RoutingContent and
        // MainScreen. Any new screen needs its own case placed before default, or its kind would
        // render the second tab.
        switch (this.kind) {
            case 0:
                // F0.c_2.B(1) is evaluated before obj is cast, so that call still runs when the
                // cast then fails on a wrong argument type.
                int updateChangedFlags = F0.c_2.B(1);
                F0.q_2 composer = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.VpnModeStatus(this.activity, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = F0.c_2.B(1);
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.VpnModeStatus(this.activity, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = F0.c_2.B(1);
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.showOptimizationCard(this.activity, composer3, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = F0.c_2.B(1);
                F0.q_2 composer4 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.showOptimizationCard(this.activity, composer4, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = F0.c_2.B(1);
                F0.q_2 composer5 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.showNotificationPermission(this.activity, composer5, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = F0.c_2.B(1);
                F0.q_2 composer6 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.showNotificationPermission(this.activity, composer6, updateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = F0.c_2.B(1);
                F0.q_2 composer7 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                // Kind 6 calls into CompatUtilsKt rather than HomeScreenKt, even though it takes
                // the same three arguments as the cases above.
                CompatUtilsKt.homeTheme(this.activity, composer7, updateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = F0.c_2.B(1);
                F0.q_2 composer8 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                RoutingScreens.RoutingContent(this.activity, composer8, updateChangedFlags8);
                return kotlin.Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = F0.c_2.B(1);
                F0.q_2 composer9 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppInfo.AppInfoScreen(this.activity, composer9, updateChangedFlags9);
                return kotlin.Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = F0.c_2.B(1);
                F0.q_2 composer10 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppInfo.AppInfoScreen(this.activity, composer10, updateChangedFlags10);
                return kotlin.Unit.INSTANCE;
            case 10:
                int updateChangedFlags11 = F0.c_2.B(1);
                F0.q_2 composer11 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                // Kind 10 takes the activity straight to HomeUiHelpers.MainScreen, with the same
                // constant second argument as every other branch.
                HomeUiHelpers.MainScreen(this.activity, composer11, updateChangedFlags11);
                return kotlin.Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = F0.c_2.B(1);
                F0.q_2 composer12 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppSupport.renderThirdTab(this.activity, composer12, updateChangedFlags12);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags13 = F0.c_2.B(1);
                F0.q_2 composer13 = (F0.q_2) obj;
                ((Number) obj2).intValue();
                AppSupport.renderSecondTab(this.activity, composer13, updateChangedFlags13);
                return kotlin.Unit.INSTANCE;
        }
    }
}
