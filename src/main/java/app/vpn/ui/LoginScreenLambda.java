/*
 * Builds a two-argument body that either runs composer.R() alone or builds the link-login screen
 * for a LoginActivity. On the building path it stores two callbacks in the composer's slots and
 * reuses them until an input check reports a change, so the same callback objects reach
 * LinkLoginScreen on later invocations. The V call opens a group keyed by kind, and the final
 * p(false) closes it. Each Y call is likewise followed by its own p(false).
 */
package app.vpn.ui;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.ui.home.HomeUiHelpers;

import com.welvarel.vpn.ui.LoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements H5.Function2 {
    public final int kind;
    public final ApiClient callbacks;
    public final LoginActivity activity;
    public final SessionStore config;
    public final String label;

    public LoginScreenLambda(int kind, LoginActivity loginActivity, SessionStore sessionStore, ApiClient authCallbacks, String errorMessage) {
        this.kind = kind;
        this.activity = loginActivity;
        this.config = sessionStore;
        this.callbacks = authCallbacks;
        this.label = errorMessage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // The low two bits of the second argument decide the path: 6 & 3 == 2 can take the R()
        // path if composer.B() is also true, while 7 & 3 == 3 always builds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            LoginActivity loginActivity = this.activity;
            SessionStore sessionStore = this.config;
            ApiClient apiClient = this.callbacks;
            String str = this.label;
            composer.V(-859149193, this.kind);
            composer.Y(-1746271574);
            // The non-short-circuit | makes all three i(...) calls run even after one returns
            // true, so each input is checked on every pass.
            boolean changed = composer.i(loginActivity) | composer.i(sessionStore) | composer.i(apiClient);
            Object rememberedValue = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            // A new SubmitLambda is made when any input check fired or L() returned the F0.l_2.a
            // marker. Otherwise the object from L() is reused.
            if (changed || rememberedValue == emptyComposerState) {
                rememberedValue = new SubmitLambda(loginActivity, sessionStore, apiClient, 0);
                composer.j0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.p(false);
            composer.Y(5004770);
            // The cancel callback depends on the activity alone, so only that one input is
            // checked.
            boolean changed2 = composer.i(loginActivity);
            Object rememberedValue2 = composer.L();
            if (changed2 || rememberedValue2 == emptyComposerState) {
                rememberedValue2 = new CancelLambda(loginActivity, 0);
                composer.j0(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.p(false);
            // The stored label is passed in the errorMessage position, and the two callbacks are
            // passed after the leading null.
            HomeUiHelpers.LinkLoginScreen(loginActivity, sessionStore, apiClient, null, function0, function02, str, false, null, null, null, null, null, null, false, false, composer, 3136, 65408);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
