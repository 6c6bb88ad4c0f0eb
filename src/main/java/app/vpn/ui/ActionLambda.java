/*
 * Stores the arguments of one of three composable calls so the call can be replayed later. Each
 * constructor fixes kind to 0, 1 or 2 and spreads its parameters over the shared fields. invoke
 * switches on kind, casts the fields back, and calls HomeScreenKt.modeSelector,
 * LoginScreenKt.AlternateAccountSection or LoginScreenKt.SocialLoginButton with the composer it
 * receives. The same field holds different arguments per kind, so each constructor and its invoke
 * branch must agree on which field carries which value.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.settings.RoutingMode;

/**
 * Колбэки перезапуска composable-функций главного экрана и экрана входа.
 */
public final class ActionLambda implements H5.Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Function0 onAction;
    /**
     * For kind 0 this holds useMobile, which is passed as an ordinary argument while the flags are
     * F0.c_2.B(1). For kinds 1 and 2 it holds the caller's change bits, which are passed as
     * F0.c_2.B(changedBits | 1).
     */
    public final int changedBits;
    public final boolean enabled;
    public final boolean flag;

    public ActionLambda(RoutingMode route, int useMobile, boolean isLoading, Function1 onRouteToggle, Function0 onUseMobileChanged, boolean serverRouting, int previousMode) {
        this.kind = 0;
        this.firstArg = route;
        this.changedBits = useMobile;
        this.enabled = isLoading;
        this.secondArg = onRouteToggle;
        this.onAction = onUseMobileChanged;
        this.flag = serverRouting;
    }

    public ActionLambda(boolean isLoading, Function0 onLogin, Function0 onCancel, LoginActivity activity, boolean isManualLoading, int $changed) {
        this.kind = 1;
        this.enabled = isLoading;
        this.onAction = onLogin;
        this.firstArg = onCancel;
        this.secondArg = activity;
        this.flag = isManualLoading;
        this.changedBits = $changed;
    }

    public ActionLambda(String label, String iconRes, boolean isLoading, boolean isEnabled, Function0 onClick, int $changed) {
        this.kind = 2;
        this.firstArg = label;
        this.secondArg = iconRes;
        this.enabled = isLoading;
        this.flag = isEnabled;
        this.onAction = onClick;
        this.changedBits = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) $composer;
                HomeScreenKt.modeSelector((RoutingMode) firstArg, changedBits, enabled, (H5.c_2) secondArg, (H5.a_2) onAction, flag, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Right after this cast, the second argument is unboxed and thrown away; anything
                // other than an Integer there throws ClassCastException.
                F0.q_2 composer = (F0.q_2) $composer;
                ((Integer) $changed).intValue();
                LoginScreenKt.AlternateAccountSection(enabled, onAction, (Function0) firstArg, (LoginActivity) secondArg, flag, composer, F0.c_2.B(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, though only the third constructor sets kind
            // to 2.
            default: {
                F0.q_2 composer = (F0.q_2) $composer;
                LoginScreenKt.SocialLoginButton((String) firstArg, (String) secondArg, enabled, flag, onAction, composer, F0.c_2.B(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
