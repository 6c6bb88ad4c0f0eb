/*
 * Composes the lower part of the login screen as a centered column. The column holds a divider row
 * with the caption "or sign in with" between two weighted panels, then a row of social login
 * buttons, then a clickable text that switches between register and login modes. Click handlers
 * are stored in the composer's slots and rebuilt only when the values they are compared on change,
 * or when the slot is still empty. The Telegram button comes first, followed by one button per
 * entry in the oauthProviders state list. Each button's loading look comes from the shared
 * loginState.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.api.OAuthProviderInfo;
import com.welvarel.vpn.ui.LoginActivity;

import java.util.List;
import java.util.Locale;

import app.account.ApiClient;

public final class LoginScreenContent3 implements H5.e_2 {
    public final boolean isWaitingForTelegram;
    public final boolean isLoginEnabled;
    public final F0.c0_2 onStateChange;
    public final LoginActivity activity;
    public final U5.B_2 coroutineScope;
    public final ApiClient authRepository;
    public final H5.c_2 navigationHandler;
    public final F0.c0_2 loginState;
    public final F0.c0_2 telegramAuthState;
    public final boolean showOAuthProviders;
    public final F0.c0_2 oauthState;
    public final F0.c0_2 oauthCallback;
    public final F0.c0_2 oauthProviders;
    public final F0.c0_2 pendingOAuthProvider;
    public final F0.c0_2 authModeState;

    public LoginScreenContent3(boolean isWaitingForTelegram, boolean isLoginEnabled, F0.c0_2 onStateChange, LoginActivity activity, U5.B_2 coroutineScope, ApiClient authRepo, H5.c_2 navHandler, F0.c0_2 loginState, F0.c0_2 telegramState, boolean showOAuthProviders, F0.c0_2 oauthState, F0.c0_2 oauthCallback, F0.c0_2 oauthProviders, F0.c0_2 pendingOAuthProvider, F0.c0_2 authModeState) {
        this.isWaitingForTelegram = isWaitingForTelegram;
        this.isLoginEnabled = isLoginEnabled;
        this.onStateChange = onStateChange;
        this.activity = activity;
        this.coroutineScope = coroutineScope;
        this.authRepository = authRepo;
        this.navigationHandler = navHandler;
        this.loginState = loginState;
        this.telegramAuthState = telegramState;
        this.showOAuthProviders = showOAuthProviders;
        this.oauthState = oauthState;
        this.oauthCallback = oauthCallback;
        this.oauthProviders = oauthProviders;
        this.pendingOAuthProvider = pendingOAuthProvider;
        this.authModeState = authModeState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // When the low two bits of the change flags equal 2 and composer.B() is true, composer.R()
        // is called and nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return t5.z_2.a;
        }
        R0.f_2 centerHorizontally = R0.c_2.j0;
        R0.m_2 modifier = R0.m_2.a;
        // The same sequence repeats for each of the three layouts here: read P, call m(), build
        // the modifier, call c0(), then call l() or m0() depending on O_3, then set policy,
        // locals, hash and modifier through z(). Each c0() is matched later by a p(true).
        p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, centerHorizontally, composer, 48);
        int columnHash = composer.P;
        F0.p0_2 columnLocals = composer.m();
        R0.p_2 columnModifier = R0.a_2.c(composer, modifier);
        p1.k_2.U.getClass();
        p1.i nodeFactory = p1.j_2.b;
        composer.c0();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        p1.h_2 setMeasurePolicy = p1.j_2.f;
        F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
        p1.h_2 setLocals = p1.j_2.e;
        F0.c_2.z(composer, setLocals, columnLocals);
        p1.h_2 setHash = p1.j_2.g;
        // The hash setter runs only while O_3 is true or when the stored slot value differs from
        // columnHash.
        if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
            f.d_2.t(columnHash, composer, columnHash, setHash);
        }
        p1.h_2 setModifier = p1.j_2.d;
        F0.c_2.z(composer, setModifier, columnModifier);
        R0.g_2 centerVertically = R0.c_2.g0;
        p0.d0_2 dividerRowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
        int dividerRowHash = composer.P;
        F0.p0_2 dividerRowLocals = composer.m();
        R0.p_2 dividerRowModifier = R0.a_2.c(composer, modifier);
        composer.c0();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, setMeasurePolicy, dividerRowPolicy);
        F0.c_2.z(composer, setLocals, dividerRowLocals);
        if (composer.O_3 || !I5.l_2.a(composer.L(), dividerRowHash)) {
            f.d_2.t(dividerRowHash, composer, dividerRowHash, setHash);
        }
        F0.c_2.z(composer, setModifier, dividerRowModifier);
        // The weight is the constant 1.0, so both panels share the row's remaining width equally
        // and the caption sits between them.
        if (!(1.0F > 0.0)) {
            q0.a_2.a("invalid weight; must be greater than zero");
        }
        LoginScreenKt.Panel(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
        C0.t0_2.b("  или войти через  ", null, ThemeColors2.mutedTeal, F.c_2.B(11.5), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
        if (!(1.0F > 0.0)) {
            q0.a_2.a("invalid weight; must be greater than zero");
        }
        LoginScreenKt.Panel(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
        composer.p(true);
        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
        p0.d0_2 buttonRowPolicy = p0.c0_2.a(new p0.f_2(14), centerVertically, composer, 54);
        int buttonRowHash = composer.P;
        F0.p0_2 buttonRowLocals = composer.m();
        R0.p_2 buttonRowModifier = R0.a_2.c(composer, modifier);
        composer.c0();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.m0();
        }
        F0.c_2.z(composer, setMeasurePolicy, buttonRowPolicy);
        F0.c_2.z(composer, setLocals, buttonRowLocals);
        if (composer.O_3 || !I5.l_2.a(composer.L(), buttonRowHash)) {
            f.d_2.t(buttonRowHash, composer, buttonRowHash, setHash);
        }
        F0.c_2.z(composer, setModifier, buttonRowModifier);
        F0.c0_2 loginState = this.loginState;
        // telegramLoading is true while loginState is TelegramWaiting or whenever isLoginEnabled
        // is set. telegramEnabled is false only when isWaitingForTelegram is true and
        // isLoginEnabled is false.
        boolean telegramLoading = (LoginState) loginState.getValue() == LoginState.TelegramWaiting || this.isLoginEnabled;
        boolean telegramEnabled = !this.isWaitingForTelegram || this.isLoginEnabled;
        composer.Y(-1224400529);
        // LoginAction is rebuilt only when one of these seven values changes. The other values it
        // receives (telegramAuthState, oauthState, oauthCallback, loginState, showOAuthProviders)
        // are taken from the composition in which it was last rebuilt.
        boolean telegramChanged = composer.h(this.isLoginEnabled) | composer.h(this.isWaitingForTelegram)
                | composer.g(this.onStateChange) | composer.i(this.activity) | composer.i(this.coroutineScope)
                | composer.i(this.authRepository) | composer.g(this.navigationHandler);
        Object telegramAction = composer.L();
        F0.X_2 empty = F0.l_2.a;
        if (telegramChanged || telegramAction == empty) {
            telegramAction = new LoginAction(this.isLoginEnabled, this.isWaitingForTelegram, this.telegramAuthState, this.coroutineScope, this.showOAuthProviders, this.activity, this.onStateChange, this.oauthState, this.oauthCallback, loginState, this.authRepository, this.navigationHandler);
            composer.j0(telegramAction);
        }
        // This closes the group opened by Y(-1224400529); each Y(key) in this body is closed by a
        // p(false) before the next layout call.
        composer.p(false);
        LoginScreenKt.SocialLoginButton("telegram", "Telegram", telegramLoading, telegramEnabled, (H5.a_2) telegramAction, composer, 54);
        composer.Y(-1521200944);
        // The provider list is read from state on every composition. Group -1521200944 wraps the
        // whole loop, and each provider adds its own keyed group for its handler.
        for (OAuthProviderInfo provider : (List<OAuthProviderInfo>) this.oauthProviders.getValue()) {
            String providerKey = provider.name.toLowerCase(Locale.ROOT);
            I5.l_2.d(providerKey, "toLowerCase(...)");
            boolean opening;
            // A provider shows as opening only while loginState is OAuthOpening and
            // pendingOAuthProvider equals its lowercased name. For example, a pending value of
            // "abc" marks only the provider whose name lowercases to "abc".
            if ((LoginState) loginState.getValue() == LoginState.OAuthOpening) {
                String pending = (String) this.pendingOAuthProvider.getValue();
                String key = provider.name.toLowerCase(Locale.ROOT);
                I5.l_2.d(key, "toLowerCase(...)");
                opening = I5.l_2.a(pending, key);
            } else {
                opening = false;
            }
            // Provider buttons do not look at isLoginEnabled; they are disabled whenever
            // isWaitingForTelegram is true.
            boolean providerEnabled = !this.isWaitingForTelegram;
            composer.Y(-1224400529);
            // Each provider's handler is compared on the provider object itself, so a new provider
            // instance in the list gets a new OAuthLoginAction.
            boolean providerChanged = composer.g(this.onStateChange) | composer.i(this.activity) | composer.i(this.coroutineScope) | composer.i(this.authRepository) | composer.g(provider);
            Object providerAction = composer.L();
            if (providerChanged || providerAction == empty) {
                providerAction = new OAuthLoginAction(provider, this.coroutineScope, this.showOAuthProviders, this.activity, this.onStateChange, this.oauthState, this.oauthCallback, this.telegramAuthState, this.pendingOAuthProvider, loginState, this.authRepository);
                composer.j0(providerAction);
            }
            composer.p(false);
            LoginScreenKt.SocialLoginButton(providerKey, provider.displayName, opening, providerEnabled, (H5.a_2) providerAction, composer, 0);
        }
        composer.p(false);
        // This closes the button row; the final p(true) closes the column opened at the top.
        composer.p(true);
        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 4));
        F0.c0_2 authModeState = this.authModeState;
        // The text offers the other mode: in Register mode it reads "Already have an account? Log
        // in", and in every other mode it reads "No account? Create".
        String switchText = (AuthMode) authModeState.getValue() == AuthMode.Register ? "Уже есть аккаунт? Войти" : "Нет аккаунта? Создать";
        long accentColor = ThemeColors2.accentColor;
        long fontSize = F.c_2.C(13);
        E1.u_2 fontWeight = E1.u_2.b0;
        R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
        boolean switchEnabled = !this.isWaitingForTelegram;
        composer.Y(-1746271574);
        // Only the empty-slot check guards this handler, so it is built once. ResetActions gets
        // the three states and the discriminator 3.
        Object switchAction = composer.L();
        if (switchAction == empty) {
            switchAction = new ResetActions(this.oauthCallback, this.telegramAuthState, authModeState, 3);
            composer.j0(switchAction);
        }
        composer.p(false);
        // switchEnabled and switchAction are applied to the full-width modifier, so the mode
        // toggle follows the same Telegram-wait rule as the provider buttons.
        C0.t0_2.b(switchText,
                androidx.compose.foundation.layout.a_2.k(l4.b_2.J(fullWidth, switchEnabled, null, 0, null, null, (H5.a_2) switchAction, 30), 0.0F, 8, 1),
                accentColor, fontSize, fontWeight, null, 0L, new L1.k_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130512);
        composer.p(true);
        return t5.z_2.a;
    }
}
