/*
 * Click action for one OAuth provider button. It runs the consent check first and stops there if
 * the check fails. Otherwise it clears the separate code-login status, resets the error, shows an
 * opening status with the provider's display name, stores the lower-cased provider name, moves the
 * stage to OAuthOpening, and launches OAuthLoginFlow in the given coroutine scope with the same
 * states.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.OAuthProviderInfo;
import com.welvarel.vpn.ui.LoginActivity;

import app.account.ApiClient;

import java.util.Locale;

public final class OAuthLoginAction implements H5.a_2 {
    public final OAuthProviderInfo info;
    public final U5.B_2 $scope;
    public final boolean rememberedConsent;
    public final LoginActivity $activity;
    public final F0.c0_2 $consentState;
    public final F0.c0_2 $telegramState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 $statusState;
    public final F0.c0_2 $urlState;
    public final F0.c0_2 $stageState;
    public final ApiClient $api;

    public OAuthLoginAction(OAuthProviderInfo oAuthProviderInfo, U5.B_2 coroutineScope, boolean consent, LoginActivity loginActivity,
            F0.c0_2 consentState, F0.c0_2 telegramState, F0.c0_2 errorState, F0.c0_2 statusState, F0.c0_2 urlState,
            F0.c0_2 stageState, ApiClient apiClient) {
        this.info = oAuthProviderInfo;
        this.$scope = coroutineScope;
        this.rememberedConsent = consent;
        this.$activity = loginActivity;
        this.$consentState = consentState;
        this.$telegramState = telegramState;
        this.errorState = errorState;
        this.$statusState = statusState;
        this.$urlState = urlState;
        this.$stageState = stageState;
        this.$api = apiClient;
    }

    @Override
    public final Object b() {
        // When validation returns false, nothing else runs and no state below changes.
        if (LoginScreenKt.validateConsent(this.rememberedConsent, this.$activity, this.$consentState, this.$telegramState, this.errorState, this.$statusState)) {
            LoginScreenKt.clearTelegramState(this.$statusState);
            String lowerCase = this.info.name.toLowerCase(Locale.ROOT);
            I5.l_2.d(lowerCase, "toLowerCase(...)");
            this.errorState.setValue(null);
            this.$statusState.setValue("\u041e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u043c " + this.info.displayName + "\u2026");
            // This state receives the lower-cased provider name, not a web address, before the
            // flow starts.
            this.$urlState.setValue(lowerCase);
            // The stage is set before the launch, so the UI can show the opening stage before the
            // flow's first step runs.
            this.$stageState.setValue(LoginState.OAuthOpening);
            OAuthLoginFlow flow = new OAuthLoginFlow(this.$api, lowerCase, this.$activity, this.$stageState, this.$urlState, this.$statusState, this.errorState, null);
            // The flow is started in the captured scope, and b returns right away without waiting
            // for it.
            U5.D_2.A(this.$scope, null, null, flow, 3);
        }
        return t5.z_2.a;
    }
}
