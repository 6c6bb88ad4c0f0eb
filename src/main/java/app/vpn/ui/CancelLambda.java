package app.vpn.ui;

import app.account.ApiClient;
import app.account2.SessionStore;

import com.welvarel.vpn.ui.LoginActivity;

import kotlin.jvm.functions.Function0;

/**
 * Leaving the link sign-in (LoginScreenLambda, kind 0): the activity takes the start-up route as
 * onCreate does, with the stored session.
 */
public final class CancelLambda implements H5.Function0 {
    public final LoginActivity activity;
    public final int kind;

    public CancelLambda(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SessionStore sessionStore = new SessionStore(this.activity);
        this.activity.routeStartup(sessionStore, new ApiClient(sessionStore));
        return kotlin.Unit.INSTANCE;
    }
}
