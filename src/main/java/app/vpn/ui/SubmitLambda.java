package app.vpn.ui;

import app.account.ApiClient;
import app.account2.SessionStore;

import com.welvarel.vpn.ui.LoginActivity;

import kotlin.jvm.functions.Function0;

/**
 * The link sign-in's success (LoginScreenLambda, kind 0): the start-up route runs again with the
 * session the link signed in, so an account with access goes Home and any other one to the login.
 */
public final class SubmitLambda implements H5.Function0 {
    public final LoginActivity activity;
    public final SessionStore sessionStore;
    public final ApiClient apiClient;
    public final int kind;

    public SubmitLambda(LoginActivity activity, SessionStore sessionStore, ApiClient apiClient, int kind) {
        this.activity = activity;
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.routeStartup(this.sessionStore, this.apiClient);
        return kotlin.Unit.INSTANCE;
    }
}
