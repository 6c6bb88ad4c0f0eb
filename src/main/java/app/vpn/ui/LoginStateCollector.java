/*
 * Reads the current AuthState from loginState once per run and copies its effect into the status
 * text, error message and provisioning states, calling onFinished when the user is authorized. k
 * builds a fresh instance through n with the given completion and runs its p with t5.z_2.a. n
 * copies all five captured references. p handles the waiting, provisioning, authorized, failed and
 * idle states; any other state value throws E3.b_2.
 */
package app.vpn.ui;

import app.settings.AuthState;
import app.settings.AuthorizedState;
import app.settings.DeepLinkAuth;
import app.settings.FailedResult;
import app.settings.IdleState;
import app.settings.ProvisioningState;
import app.settings.WaitingState;

public final class LoginStateCollector extends z5.i implements H5.e_2 {
    public final H5.a_2 onFinished;
    public final F0.c0_2 loginState;
    public final F0.c0_2 statusText;
    public final F0.c0_2 errorMessage;
    public final F0.c0_2 provisioningState;

    public LoginStateCollector(H5.a_2 onFinished, F0.c0_2 loginState, F0.c0_2 statusText, F0.c0_2 errorMessage,
            F0.c0_2 provisioningState, x5.c_2 $completion) {
        super(2, $completion);
        this.onFinished = onFinished;
        this.loginState = loginState;
        this.statusText = statusText;
        this.errorMessage = errorMessage;
        this.provisioningState = provisioningState;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Works on a new instance bound to completion rather than on this one, while sharing the
        // same captured state objects.
        LoginStateCollector collector = (LoginStateCollector) n((U5.B_2) scope, (x5.c_2) completion);
        t5.z_2 unit = t5.z_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 $completion) {
        F0.c0_2 loginState = this.loginState;
        F0.c0_2 statusText = this.statusText;
        return new LoginStateCollector(this.onFinished, loginState, statusText, this.errorMessage,
                this.provisioningState, $completion);
    }

    @Override
    public final Object p(Object $result) {
        t5.a_2.e($result);
        j0.t_2 pressSpring = LoginScreenKt.pressSpring;
        AuthState authState = (AuthState) this.loginState.getValue();
        if (authState instanceof WaitingState) {
            // Waiting shows the confirmation prompt and clears any earlier error.
            this.statusText.setValue("Подтвердите вход в Telegram…");
            this.errorMessage.setValue(null);
        } else if (I5.l_2.a(authState, ProvisioningState.INSTANCE)) {
            this.provisioningState.setValue(LoginState.Provisioning);
            this.statusText.setValue("Настраиваем устройство…");
        } else if (I5.l_2.a(authState, AuthorizedState.INSTANCE)) {
            DeepLinkAuth deepLinkAuth = DeepLinkAuth.INSTANCE;
            // The deep-link state is reset through resetIfFailed before onFinished runs.
            DeepLinkAuth.resetIfFailed();
            this.onFinished.b();
        } else if (authState instanceof FailedResult) {
            F0.c0_2 mutableState = this.errorMessage;
            FailedResult failedResult = (FailedResult) authState;
            // On failure the message becomes the error and the status text is cleared.
            // Provisioning drops back to Idle only from TelegramWaiting or Provisioning; any other
            // value is left as it is.
            mutableState.setValue(failedResult.message);
            this.statusText.setValue(null);
            Object obj = this.provisioningState.getValue();
            LoginState loginState = LoginState.TelegramWaiting;
            if (obj == loginState || this.provisioningState.getValue() == LoginState.Provisioning) {
                this.provisioningState.setValue(LoginState.Idle);
            }
            DeepLinkAuth deepLinkAuth2 = DeepLinkAuth.INSTANCE;
            DeepLinkAuth.resetIfFailed();
        } else if (!I5.l_2.a(authState, IdleState.INSTANCE)) {
            throw new E3.b_2();
        } else {
            // Idle undoes only what waiting set up: provisioning goes back to Idle just from
            // TelegramWaiting. The status is cleared only while it still holds the exact waiting
            // prompt, so the provisioning message is kept.
            if (this.provisioningState.getValue() == LoginState.TelegramWaiting) {
                this.provisioningState.setValue(LoginState.Idle);
            }
            if (I5.l_2.a((String) this.statusText.getValue(), "Подтвердите вход в Telegram…")) {
                this.statusText.setValue(null);
            }
        }
        return t5.z_2.a;
    }
}
