/*
 * Zero-argument action that submits a login form from captured state. The index picks the call: 0
 * and 1 run LoginScreenKt.submitEmailLogin, while 2 and any other value run submitCodeVerify. Each
 * call receives the same thirteen captured values in the same order. The two constructors only let
 * callers pass holder, errorState, api and loadingState in different orders; both fill the same
 * fields.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.LoginActivity;

import app.account.ApiClient;

public final class LoginActionRunner implements H5.a_2 {
    public final int index;
    public final U5.B_2 scope;
    public final boolean consent;
    public final LoginActivity activity;
    public final F0.c0_2 phoneState;
    public final F0.c0_2 emailState;
    public final F0.c0_2 codeState;
    public final F0.c0_2 passwordState;
    public final F0.c0_2 nameState;
    public final F0.c0_2 errorState;
    public final W0.j_2 holder;
    public final F0.c0_2 loadingState;
    public final ApiClient api;
    public final H5.a_2 onDone;

    /**
     * Takes errorState before holder and loadingState before api, with index last.
     */
    public LoginActionRunner(U5.B_2 scope, boolean consent, LoginActivity activity, F0.c0_2 phoneState,
            F0.c0_2 emailState, F0.c0_2 codeState, F0.c0_2 passwordState, F0.c0_2 nameState, F0.c0_2 errorState,
            W0.j_2 holder, F0.c0_2 loadingState, ApiClient api, H5.a_2 onDone, int index) {
        this.index = index;
        this.scope = scope;
        this.consent = consent;
        this.activity = activity;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.passwordState = passwordState;
        this.nameState = nameState;
        this.errorState = errorState;
        this.holder = holder;
        this.loadingState = loadingState;
        this.api = api;
        this.onDone = onDone;
    }

    /**
     * Takes holder before errorState and api before loadingState. Because the parameter types
     * differ at those positions, the two signatures never clash.
     */
    public LoginActionRunner(U5.B_2 scope, boolean consent, LoginActivity activity, F0.c0_2 phoneState,
            F0.c0_2 emailState, F0.c0_2 codeState, F0.c0_2 passwordState, F0.c0_2 nameState, W0.j_2 holder,
            F0.c0_2 errorState, ApiClient api, F0.c0_2 loadingState, H5.a_2 onDone, int index) {
        this.index = index;
        this.scope = scope;
        this.consent = consent;
        this.activity = activity;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.passwordState = passwordState;
        this.nameState = nameState;
        this.holder = holder;
        this.errorState = errorState;
        this.api = api;
        this.loadingState = loadingState;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        // Negative indexes and those above 2 fall to default and so verify a code; cases 0 and 1
        // behave identically, as do 2 and default.
        switch (this.index) {
            case 0:
                LoginScreenKt.submitEmailLogin(this.phoneState, this.emailState, this.codeState, this.passwordState, this.nameState, this.errorState, this.loadingState, this.onDone, this.scope, this.holder, this.activity, this.api, this.consent);
                return t5.z_2.a;
            case 1:
                LoginScreenKt.submitEmailLogin(this.phoneState, this.emailState, this.codeState, this.passwordState, this.nameState, this.errorState, this.loadingState, this.onDone, this.scope, this.holder, this.activity, this.api, this.consent);
                return t5.z_2.a;
            case 2:
                LoginScreenKt.submitCodeVerify(this.phoneState, this.emailState, this.codeState, this.passwordState, this.nameState, this.errorState, this.loadingState, this.onDone, this.scope, this.holder, this.activity, this.api, this.consent);
                return t5.z_2.a;
            default:
                LoginScreenKt.submitCodeVerify(this.phoneState, this.emailState, this.codeState, this.passwordState, this.nameState, this.errorState, this.loadingState, this.onDone, this.scope, this.holder, this.activity, this.api, this.consent);
                return t5.z_2.a;
        }
    }
}
