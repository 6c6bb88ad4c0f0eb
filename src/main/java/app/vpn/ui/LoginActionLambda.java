package app.vpn.ui;

import android.content.Context;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.ui.home.HomeUiHelpers;

import com.welvarel.vpn.ui.LoginActivity;

/**
 * One no-argument callback for the login screen, dispatched on kind. The constructors share the
 * fields with different meanings, so each branch of b() casts them to what its constructor stored.
 */
public final class LoginActionLambda implements H5.a_2 {
    public final int kind;
    public final Object activity; // LoginActivity (kind 0-2 and 4), String text (kind 3)
    public final F0.c0_2 loginState;
    public final boolean enabled;
    public final Object sessionState; // phone state (kind 0-2), SessionStore (kind 3 and 4)
    public final U5.B_2 scope;
    public final F0.c0_2 emailState;
    public final F0.c0_2 passwordState;
    public final Object onSubmit;
    public final Object onRegister;
    public final Object onForgotPassword;
    public final Object onBack;
    public final Object context;
    public final Object handler;
    public final Object option;
    public final F0.c0_2 codeState;

    public LoginActionLambda(F0.c0_2 loginState, F0.c0_2 emailState, F0.c0_2 passwordState, F0.c0_2 codeState, H5.a_2 onBack, H5.a_2 option, H5.c_2 handler, H5.e_2 onRegister, H5.e_2 onForgotPassword, H5.f_2 onSubmit, U5.B_2 scope, Context context, String text, SessionStore sessionState, boolean enabled) {
        this.kind = 3;
        this.activity = text;
        this.loginState = loginState;
        this.enabled = enabled;
        this.sessionState = sessionState;
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.onSubmit = onSubmit;
        this.onRegister = onRegister;
        this.onForgotPassword = onForgotPassword;
        this.onBack = onBack;
        this.context = context;
        this.handler = handler;
        this.option = option;
        this.codeState = codeState;
    }

    /**
     * Here kind comes from tab, and b() expects 0, 1 or 2. The default branch reads sessionState
     * as SessionStore and activity as String, which only the other constructor stores.
     */
    public LoginActionLambda(U5.B_2 coroutineScope, boolean loading, LoginActivity activity, F0.c0_2 loginStatusState, F0.c0_2 emailState, F0.c0_2 passwordState, F0.c0_2 codeState, F0.c0_2 phoneState, W0.j_2 smsCodeState, F0.c0_2 tabState, F0.c0_2 isDialogVisible, F0.c0_2 isLoading, ApiClient api, F0.c0_2 onBack, F0.c0_2 stage, int tab) {
        this.kind = tab;
        this.scope = coroutineScope;
        this.enabled = loading;
        this.activity = activity;
        this.loginState = loginStatusState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.codeState = codeState;
        // Several fields hold values under other names: api goes to option, smsCodeState to
        // handler, tabState to onSubmit, isDialogVisible to onRegister, isLoading to
        // onForgotPassword, and stage to context.
        this.option = api;
        this.handler = smsCodeState;
        this.onSubmit = tabState;
        this.onRegister = isDialogVisible;
        this.onForgotPassword = isLoading;
        this.onBack = onBack;
        this.context = stage;
        this.sessionState = phoneState;
    }

    @Override
    public final Object b() {
        switch (kind) {
            // Kinds 0 and 1 run the same registration submit; only kind 2 takes the phone login
            // path.
            case 0:
                LoginScreenKt.submitRegister(scope, enabled, (LoginActivity) activity, loginState, emailState, passwordState, codeState, (F0.c0_2) sessionState, (W0.j_2) handler, (F0.c0_2) onSubmit, (F0.c0_2) onRegister, (F0.c0_2) onForgotPassword, (ApiClient) option, (F0.c0_2) onBack, (F0.c0_2) context);
                return t5.z_2.a;
            case 1:
                LoginScreenKt.submitRegister(scope, enabled, (LoginActivity) activity, loginState, emailState, passwordState, codeState, (F0.c0_2) sessionState, (W0.j_2) handler, (F0.c0_2) onSubmit, (F0.c0_2) onRegister, (F0.c0_2) onForgotPassword, (ApiClient) option, (F0.c0_2) onBack, (F0.c0_2) context);
                return t5.z_2.a;
            case 2:
                LoginScreenKt.submitPhoneLogin(scope, enabled, (LoginActivity) activity, loginState, emailState, passwordState, codeState, (F0.c0_2) sessionState, (W0.j_2) handler, (F0.c0_2) onSubmit, (F0.c0_2) onRegister, (F0.c0_2) onForgotPassword, (ApiClient) option, (F0.c0_2) onBack, (F0.c0_2) context);
                return t5.z_2.a;
            case 4:
                // The handoff is claimed by now; the start goes on as it does without one.
                ((LoginActivity) activity).routeStartup((SessionStore) sessionState, (ApiClient) option);
                return t5.z_2.a;
            default:
                // loginState is cleared before onLinkSubmitted runs, so that call always starts
                // from a null value.
                this.loginState.setValue(null);
                HomeUiHelpers.onLinkSubmitted(enabled, (SessionStore) sessionState, scope, emailState, passwordState, loginState, (H5.f_2) onSubmit, (H5.e_2) onRegister, (H5.e_2) onForgotPassword, (H5.a_2) onBack, (Context) context, (H5.c_2) handler, (H5.a_2) option, codeState, (String) activity, true);
                return t5.z_2.a;
        }
    }

    /**
     * The handoff screen's primary action (ScreenContent2 kind 0, built with 1): runs after the
     * handoff is claimed and goes on through routeStartup, which opens Home only when
     * SubscriptionChecks.hasActiveAccess lets it, and shows the login screen otherwise. It is
     * stored as kind 4, since b() reads 1 as the registration submit of the tab constructor.
     */
    public LoginActionLambda(LoginActivity activity, SessionStore sessionStore, ApiClient apiClient, int i) {
        this.kind = 4;
        this.activity = activity;
        this.sessionState = sessionStore;
        this.option = apiClient;
        this.loginState = null;
        this.enabled = false;
        this.scope = null;
        this.emailState = null;
        this.passwordState = null;
        this.onSubmit = null;
        this.onRegister = null;
        this.onForgotPassword = null;
        this.onBack = null;
        this.context = null;
        this.handler = null;
        this.codeState = null;
    }
}
