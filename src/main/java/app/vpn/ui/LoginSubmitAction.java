/*
 * Holds everything the login screen needs to start a phone login and runs it when invoked. b()
 * reads stateHolder and calls LoginScreenKt.submitPhoneLogin only when that holder's value is 0
 * and loggedIn is false; in every other case the call does nothing. The scope, screen field
 * holders, repository and ApiClient are passed through unchanged, with stateHolder itself added as
 * the last argument.
 */
package app.vpn.ui;

import app.account.ApiClient;

import com.welvarel.vpn.ui.LoginActivity;

public final class LoginSubmitAction implements H5.a_2 {
    /**
     * Fixed when the action is created; while it is true, b() never submits.
     */
    public final boolean loggedIn;
    public final F0.c0_2 stateHolder;
    public final U5.B_2 scope;
    public final boolean enabled;
    public final LoginActivity loginActivity;
    public final F0.c0_2 emailState;
    public final F0.c0_2 passwordState;
    public final F0.c0_2 rememberState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 busyState;
    public final W0.j_2 authRepository;
    public final F0.c0_2 stepState;
    public final F0.c0_2 resultState;
    public final F0.c0_2 retryState;
    public final ApiClient navigator;
    public final F0.c0_2 focusState;

    public LoginSubmitAction(boolean loggedIn, F0.c0_2 state, U5.B_2 coroutineScope, boolean enabled,
            LoginActivity loginActivity, F0.c0_2 emailState, F0.c0_2 passwordState, F0.c0_2 rememberState,
            F0.c0_2 errorState, F0.c0_2 busyState, W0.j_2 authRepository, F0.c0_2 stepState,
            F0.c0_2 resultState, F0.c0_2 retryState, ApiClient apiClient, F0.c0_2 focusState) {
        this.loggedIn = loggedIn;
        this.stateHolder = state;
        this.scope = coroutineScope;
        this.enabled = enabled;
        this.loginActivity = loginActivity;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.authRepository = authRepository;
        this.stepState = stepState;
        this.resultState = resultState;
        this.retryState = retryState;
        this.navigator = apiClient;
        this.focusState = focusState;
    }

    @Override
    public final Object b() {
        F0.c0_2 stateHolder = this.stateHolder;
        j0.t_2 pressSpring = LoginScreenKt.pressSpring;
        // Any other holder value, for example 1, makes b() return without submitting. Presses made
        // while the holder is non-zero therefore start nothing.
        if (((Number) stateHolder.getValue()).intValue() == 0 && !loggedIn) {
            LoginScreenKt.submitPhoneLogin(this.scope, this.enabled, this.loginActivity, this.emailState,
                    this.passwordState, this.rememberState, this.errorState, this.busyState, this.authRepository,
                    this.stepState, this.resultState, this.retryState, this.navigator, this.focusState, stateHolder);
        }
        return t5.z_2.a;
    }
}
