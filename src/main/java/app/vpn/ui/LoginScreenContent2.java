package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.api.DeviceAvailability;
import com.welvarel.vpn.ui.LoginActivity;

import app.account.ApiClient;

/**
 * Draws the body of the login form from the state holders passed in: the e-mail field always, a
 * name field in Register mode, then fields and buttons that depend on the mode ordinal, then the
 * error, status and Telegram lines, and finally the mode-specific links. Each F0.c0_2 field is
 * read with getValue() during the draw.
 */
public final class LoginScreenContent2 implements H5.e_2 {
    public final boolean busy;
    public final F0.c0_2 requestState;
    public final LoginActivity activity;
    public final W0.j_2 focusManager;
    public final U5.B_2 scope;
    public final ApiClient apiClient;
    public final H5.a_2 onSuccess;
    public final boolean authPending;
    public final boolean telegramWaiting;
    public final F0.c0_2 mode;
    public final F0.c0_2 name;
    public final F0.c0_2 email;
    public final F0.c0_2 codeSent;
    public final F0.c0_2 password;
    public final boolean keepSignedIn;
    public final F0.c0_2 authResult;
    public final F0.c0_2 errorMessage;
    public final F0.c0_2 statusMessage;
    public final F0.c0_2 step;
    public final F0.c0_2 repeatPassword;
    public final F0.c0_2 code;
    public final F0.c0_2 resendSeconds;
    public final F0.c0_2 codeSession;
    public final F0.c0_2 codeExpiry;
    public final boolean qrAvailable;
    public final F0.c0_2 linkUrl;
    public final F0.c0_2 linkQr;
    public final F0.c0_2 deviceAvailability;
    public final F0.c0_2 serverUnreachable;
    public final F0.c0_2 checkTrigger;
    public final F0.c0_2 checkJob;

    /**
     * Only stores its arguments. Nothing is validated or copied, and the plain booleans keep the
     * values they had when this instance was built.
     */
    public LoginScreenContent2(boolean busy, F0.c0_2 requestState, LoginActivity activity, W0.j_2 focusManager,
            U5.B_2 scope, ApiClient apiClient, H5.a_2 onSuccess, boolean authPending, boolean telegramWaiting,
            F0.c0_2 mode, F0.c0_2 name, F0.c0_2 email, F0.c0_2 codeSent, F0.c0_2 password, boolean keepSignedIn,
            F0.c0_2 authResult, F0.c0_2 errorMessage, F0.c0_2 statusMessage, F0.c0_2 step, F0.c0_2 repeatPassword,
            F0.c0_2 code, F0.c0_2 resendSeconds, F0.c0_2 codeSession, F0.c0_2 codeExpiry, boolean qrAvailable,
            F0.c0_2 linkUrl, F0.c0_2 linkQr, F0.c0_2 deviceAvailability, F0.c0_2 serverUnreachable,
            F0.c0_2 checkTrigger, F0.c0_2 checkJob) {
        this.busy = busy;
        this.requestState = requestState;
        this.activity = activity;
        this.focusManager = focusManager;
        this.scope = scope;
        this.apiClient = apiClient;
        this.onSuccess = onSuccess;
        this.authPending = authPending;
        this.telegramWaiting = telegramWaiting;
        this.mode = mode;
        this.name = name;
        this.email = email;
        this.codeSent = codeSent;
        this.password = password;
        this.keepSignedIn = keepSignedIn;
        this.authResult = authResult;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.step = step;
        this.repeatPassword = repeatPassword;
        this.code = code;
        this.resendSeconds = resendSeconds;
        this.codeSession = codeSession;
        this.codeExpiry = codeExpiry;
        this.qrAvailable = qrAvailable;
        this.linkUrl = linkUrl;
        this.linkQr = linkQr;
        this.deviceAvailability = deviceAvailability;
        this.serverUnreachable = serverUnreachable;
        this.checkTrigger = checkTrigger;
        this.checkJob = checkJob;
    }

    @Override
    public final Object k(Object o, Object o1) {
        F0.q_2 composer = (F0.q_2) o;
        // The body is skipped, with only R() called, when the low two bits of the second argument
        // equal 2 and B() returns true. For example, 2 and 6 both give 2 and skip, while 3 gives 3
        // and draws.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Column that hosts the whole form
            R0.f_2 alignment = R0.c_2.j0;
            R0.m_2 companion = R0.m_2.a;
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, alignment, composer, 48);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, companion);
            // getClass() is called only for its side effect: it throws NullPointerException if U
            // is null.
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            // The key hash is passed on only on first insertion (O_3) or when L() no longer
            // matches it.
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                f.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, materialized);
            // Every Y(...) below is matched by a p(false) on each path, including the one that
            // throws. Adding or removing a branch must keep that pairing.
            composer.Y(-1970961581);
            F0.X_2 empty = F0.l_2.a;
            // Every input and button below is enabled only while this is false.
            boolean busy = this.busy;
            if ((AuthMode) mode.getValue() == AuthMode.Register) {
                LoginScreenKt.Caption("\u0418\u041c\u042f", composer);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 8));
                String nameValue = (String) name.getValue();
                composer.Y(5004770);
                Object nameSetter = composer.L();
                // A setter is built only when L() returns the shared empty marker; otherwise the
                // returned object is reused as is. The same pattern is used for every StateSetter
                // below.
                if (nameSetter == empty) {
                    nameSetter = new StateSetter(name, 3);
                    composer.j0(nameSetter);
                }
                H5.c_2 onNameChange = (H5.c_2) nameSetter;
                composer.p(false);
                LoginScreenKt.StyledTextField(nameValue, onNameChange, !busy, 1, 6, false,
                        "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null, composer,
                        1600560, 160);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 14));
            }
            composer.p(false);
            LoginScreenKt.Caption("\u041f\u041e\u0427\u0422\u0410", composer);
            float fieldGap = 8;
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, fieldGap));
            String emailValue = (String) email.getValue();
            composer.Y(5004770);
            Object emailSetter = composer.L();
            if (emailSetter == empty) {
                emailSetter = new StateSetter(email, 4);
                composer.j0(emailSetter);
            }
            H5.c_2 onEmailChange = (H5.c_2) emailSetter;
            composer.p(false);
            // The e-mail stays locked once a code has been sent
            boolean emailEnabled = !busy
                    && ((AuthMode) mode.getValue() != AuthMode.Code || !(Boolean) codeSent.getValue());
            // Apart from the Code-mode lock, the field is disabled whenever busy is true. In Login
            // and Register mode, codeSent has no effect here.
            LoginScreenKt.StyledTextField(emailValue, onEmailChange, emailEnabled, 6, 6, false, "you@mail.com", null,
                    composer, 1600560, 160);
            // Ordinal 0 gets the password sign-in fields, 1 gets the password and repeat fields
            // with the create button, and 2 gets the code flow. Any other ordinal closes its group
            // and then throws E3.b_2.
            int ordinal = ((AuthMode) mode.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Y(-1970922829);
                        composer.p(false);
                        throw new E3.b_2();
                    }
                    composer.Y(-965413226);
                    // Before a code is sent, only the request button is shown. Afterwards come the
                    // code field, the sign-in button and the resend link.
                    boolean sent = (Boolean) codeSent.getValue();
                    if (sent) {
                        composer.Y(-965394533);
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 14));
                        LoginScreenKt.Caption("\u041a\u041e\u0414 \u0418\u0417 \u041f\u0418\u0421\u042c\u041c\u0410",
                                composer);
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, fieldGap));
                        String codeValue = (String) code.getValue();
                        composer.Y(5004770);
                        Object codeSetter = composer.L();
                        if (codeSetter == empty) {
                            codeSetter = new StateSetter(code, 8);
                            composer.j0(codeSetter);
                        }
                        H5.c_2 onCodeChange = (H5.c_2) codeSetter;
                        composer.p(false);
                        boolean enabled = !busy;
                        composer.Y(-1224400529);
                        // Uses | rather than || so that every check runs on every pass, whatever
                        // the earlier results were.
                        boolean doneChanged = composer.g(requestState) | composer.i(activity)
                                | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient)
                                | composer.g(onSuccess);
                        Object codeDone = composer.L();
                        if (doneChanged || codeDone == empty) {
                            // The done action of the code field and the sign-in button below are
                            // built from the same arguments and differ only in the last value (2
                            // and 3).
                            codeDone = new LoginActionRunner(scope, keepSignedIn, activity, requestState, authResult,
                                    errorMessage, statusMessage, code, focusManager, step, apiClient, email, onSuccess,
                                    2);
                            composer.j0(codeDone);
                        }
                        H5.a_2 onCodeDone = (H5.a_2) codeDone;
                        composer.p(false);
                        LoginScreenKt.StyledTextField(codeValue, onCodeChange, enabled, 3, 7, false, "000000",
                                onCodeDone, composer, 1600560, 32);
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 22));
                        Y0.x_2 gradient = Palette.primaryGradient;
                        // Both verifying and provisioning count as in progress for the sign-in
                        // button.
                        boolean verifying = (LoginState) step.getValue() == LoginState.CodeVerifying
                                || (LoginState) step.getValue() == LoginState.Provisioning;
                        composer.Y(-1224400529);
                        boolean signInChanged = composer.g(requestState) | composer.i(activity)
                                | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient)
                                | composer.g(onSuccess);
                        Object signIn = composer.L();
                        if (signInChanged || signIn == empty) {
                            signIn = new LoginActionRunner(scope, keepSignedIn, activity, requestState, authResult,
                                    errorMessage, statusMessage, code, focusManager, step, apiClient, email, onSuccess,
                                    3);
                            composer.j0(signIn);
                        }
                        H5.a_2 onSignIn = (H5.a_2) signIn;
                        composer.p(false);
                        // Unlike the other primary buttons, this one gets false rather than
                        // authPending in fifth place.
                        LoginScreenKt.GradientButton("\u0412\u043e\u0439\u0442\u0438", gradient, enabled, verifying,
                                false, null, onSignIn, composer, 6, 48);
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 12));
                        // The countdown text is used only while resendSeconds is above 0; zero or
                        // a negative value gives the plain text. For example, 42 gives the text
                        // with 42 in the muted colour, and 0 gives the plain text in the accent
                        // colour.
                        String resendText = ((Number) resendSeconds.getValue()).intValue() > 0
                                ? f.d_2.k(((Number) resendSeconds.getValue()).intValue(),
                                "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043a\u043e\u0434 \u0435\u0449\u0451 \u0440\u0430\u0437 \u0447\u0435\u0440\u0435\u0437 ",
                                " \u0441")
                                : "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043a\u043e\u0434 \u0435\u0449\u0451 \u0440\u0430\u0437";
                        long resendColor = ((Number) resendSeconds.getValue()).intValue() > 0 ? Palette.mutedText
                                : Palette.accentText;
                        long fontSize = F.c_2.C(13);
                        E1.u_2 fontWeight = E1.u_2.b0;
                        R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                        composer.Y(-1224400529);
                        // h(busy) is part of the flag because LoginSubmitAction captures busy by
                        // value. Without it, a kept instance would go on using an older busy.
                        boolean resendChanged = composer.h(busy) | composer.g(requestState) | composer.i(activity)
                                | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient);
                        Object resend = composer.L();
                        if (resendChanged || resend == empty) {
                            resend = new LoginSubmitAction(busy, resendSeconds, scope, keepSignedIn, activity,
                                    requestState, authResult, errorMessage, statusMessage, email, focusManager,
                                    codeSession, codeExpiry, step, apiClient, codeSent);
                            composer.j0(resend);
                        }
                        H5.a_2 onResend = (H5.a_2) resend;
                        composer.p(false);
                        C0.t0_2.b(resendText, l4.b_2.J(fullWidth, false, null, 0, null, null, onResend, 31),
                                resendColor, fontSize, fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 130512);
                        composer.p(false);
                    } else {
                        composer.Y(-963625363);
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 22));
                        Y0.x_2 gradient = Palette.primaryGradient;
                        boolean enabled = !busy;
                        // Only CodeRequesting marks this button as in progress.
                        boolean requesting = (LoginState) step.getValue() == LoginState.CodeRequesting;
                        composer.Y(-1224400529);
                        // onSuccess is not captured here, so it is not part of the flag either.
                        boolean requestChanged = composer.g(requestState) | composer.i(activity)
                                | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient);
                        Object request = composer.L();
                        if (requestChanged || request == empty) {
                            request = new LoginActionLambda(scope, keepSignedIn, activity, requestState, authResult,
                                    errorMessage, statusMessage, email, focusManager, codeSession, codeExpiry, step,
                                    apiClient, codeSent, resendSeconds, 2);
                            composer.j0(request);
                        }
                        H5.a_2 onRequestCode = (H5.a_2) request;
                        composer.p(false);
                        LoginScreenKt.GradientButton(
                                "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434", gradient, enabled,
                                requesting, authPending, null, onRequestCode, composer, 6, 32);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Y(-967514499);
                    float sectionGap = 14;
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, sectionGap));
                    LoginScreenKt.Caption("\u041f\u0410\u0420\u041e\u041b\u042c", composer);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, fieldGap));
                    String passwordValue = (String) password.getValue();
                    composer.Y(5004770);
                    Object passwordSetter = composer.L();
                    if (passwordSetter == empty) {
                        passwordSetter = new StateSetter(password, 6);
                        composer.j0(passwordSetter);
                    }
                    H5.c_2 onPasswordChange = (H5.c_2) passwordSetter;
                    composer.p(false);
                    boolean enabled = !busy;
                    LoginScreenKt.StyledTextField(passwordValue, onPasswordChange, enabled, 7, 6, true,
                            "\u041c\u0438\u043d\u0438\u043c\u0443\u043c 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432",
                            null, composer, 1797168, 128);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, sectionGap));
                    LoginScreenKt.Caption(
                            "\u041f\u041e\u0412\u0422\u041e\u0420\u0418\u0422\u0415 \u041f\u0410\u0420\u041e\u041b\u042c",
                            composer);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, fieldGap));
                    String repeatValue = (String) repeatPassword.getValue();
                    composer.Y(5004770);
                    Object repeatSetter = composer.L();
                    if (repeatSetter == empty) {
                        repeatSetter = new StateSetter(repeatPassword, 7);
                        composer.j0(repeatSetter);
                    }
                    H5.c_2 onRepeatChange = (H5.c_2) repeatSetter;
                    composer.p(false);
                    composer.Y(-1224400529);
                    // The done action of the repeat field and the create button use the same
                    // arguments and differ only in the last value (0 and 1).
                    boolean doneChanged = composer.g(requestState) | composer.i(activity) | composer.i(focusManager)
                            | composer.i(scope) | composer.i(apiClient);
                    Object repeatDone = composer.L();
                    if (doneChanged || repeatDone == empty) {
                        repeatDone = new LoginActionLambda(scope, keepSignedIn, activity, requestState, authResult,
                                errorMessage, statusMessage, email, focusManager, password, repeatPassword, step,
                                apiClient, name, mode, 0);
                        composer.j0(repeatDone);
                    }
                    H5.a_2 onRepeatDone = (H5.a_2) repeatDone;
                    composer.p(false);
                    LoginScreenKt.StyledTextField(repeatValue, onRepeatChange, enabled, 7, 7, true,
                            "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", onRepeatDone, composer, 1797168, 0);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 22));
                    Y0.x_2 gradient = Palette.primaryGradient;
                    // Only RegisterLoading marks the create button as in progress.
                    boolean registering = (LoginState) step.getValue() == LoginState.RegisterLoading;
                    composer.Y(-1224400529);
                    boolean registerChanged = composer.g(requestState) | composer.i(activity)
                            | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient);
                    Object register = composer.L();
                    if (registerChanged || register == empty) {
                        register = new LoginActionLambda(scope, keepSignedIn, activity, requestState, authResult,
                                errorMessage, statusMessage, email, focusManager, password, repeatPassword, step,
                                apiClient, name, mode, 1);
                        composer.j0(register);
                    }
                    H5.a_2 onRegister = (H5.a_2) register;
                    composer.p(false);
                    LoginScreenKt.GradientButton(
                            "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                            gradient, enabled, registering, authPending, null, onRegister, composer, 6, 32);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 10));
                    long hintColor = Palette.mutedText;
                    long hintSize = F.c_2.C(12);
                    long hintLineHeight = F.c_2.C(17);
                    C0.t0_2.b("\u041f\u043e\u0441\u043b\u0435 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438 \u043f\u0440\u0438\u0434\u0451\u0442 \u043f\u0438\u0441\u044c\u043c\u043e \u0441\u043e \u0441\u0441\u044b\u043b\u043a\u043e\u0439 \u0434\u043b\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u043f\u043e\u0447\u0442\u044b \u2014 \u043f\u0435\u0440\u0435\u0439\u0434\u0438\u0442\u0435 \u043f\u043e \u043d\u0435\u0439 \u0438 \u0432\u043e\u0439\u0434\u0438\u0442\u0435.",
                            null, hintColor, hintSize, null, null, 0L, L1.k_2.a(), hintLineHeight, 0, false, 0, 0,
                            null, composer, 3078, 6, 129522);
                    composer.p(false);
                }
            } else {
                composer.Y(-969158925);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 10));
                LoginScreenKt.Caption("\u041f\u0410\u0420\u041e\u041b\u042c", composer);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, fieldGap));
                String passwordValue = (String) password.getValue();
                composer.Y(5004770);
                Object passwordSetter = composer.L();
                if (passwordSetter == empty) {
                    passwordSetter = new StateSetter(password, 5);
                    composer.j0(passwordSetter);
                }
                H5.c_2 onPasswordChange = (H5.c_2) passwordSetter;
                composer.p(false);
                boolean enabled = !busy;
                composer.Y(-1224400529);
                // The done action of the password field and the sign-in button below use the same
                // arguments and differ only in the last value (0 and 1).
                boolean doneChanged = composer.g(requestState) | composer.i(activity) | composer.i(focusManager)
                        | composer.i(scope) | composer.i(apiClient) | composer.g(onSuccess);
                Object passwordDone = composer.L();
                if (doneChanged || passwordDone == empty) {
                    passwordDone = new LoginActionRunner(scope, keepSignedIn, activity, requestState, authResult,
                            errorMessage, statusMessage, email, password, focusManager, step, apiClient, onSuccess, 0);
                    composer.j0(passwordDone);
                }
                H5.a_2 onPasswordDone = (H5.a_2) passwordDone;
                composer.p(false);
                LoginScreenKt.StyledTextField(passwordValue, onPasswordChange, enabled, 7, 7, true,
                        "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", onPasswordDone, composer, 1797168, 0);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 16));
                Y0.x_2 gradient = Palette.primaryGradient;
                // EmailLoading and Provisioning both count as in progress for this button.
                boolean loading = (LoginState) step.getValue() == LoginState.EmailLoading
                        || (LoginState) step.getValue() == LoginState.Provisioning;
                composer.Y(-1224400529);
                boolean signInChanged = composer.g(requestState) | composer.i(activity) | composer.i(focusManager)
                        | composer.i(scope) | composer.i(apiClient) | composer.g(onSuccess);
                Object signIn = composer.L();
                if (signInChanged || signIn == empty) {
                    signIn = new LoginActionRunner(scope, keepSignedIn, activity, requestState, authResult, errorMessage,
                            statusMessage, email, password, focusManager, step, apiClient, onSuccess, 1);
                    composer.j0(signIn);
                }
                H5.a_2 onSignIn = (H5.a_2) signIn;
                composer.p(false);
                LoginScreenKt.GradientButton("\u0412\u0445\u043e\u0434", gradient, enabled, loading, authPending, null,
                        onSignIn, composer, 6, 32);
                long linkColor = Palette.accentText;
                long fontSize = F.c_2.C(13);
                E1.u_2 fontWeight = E1.u_2.b0;
                R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                composer.Y(-1224400529);
                // h(busy) is in the flag because PasswordRecoveryAction captures busy by value, as
                // in the resend case.
                boolean forgotChanged = composer.h(busy) | composer.g(requestState) | composer.i(activity)
                        | composer.i(focusManager) | composer.i(scope) | composer.i(apiClient);
                Object forgot = composer.L();
                if (forgotChanged || forgot == empty) {
                    forgot = new PasswordRecoveryAction(busy, scope, keepSignedIn, activity, requestState, authResult,
                            errorMessage, statusMessage, email, focusManager, apiClient);
                    composer.j0(forgot);
                }
                H5.a_2 onForgot = (H5.a_2) forgot;
                composer.p(false);
                C0.t0_2.b("\u0417\u0430\u0431\u044b\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c?",
                        androidx.compose.foundation.layout.a_2.k(
                                l4.b_2.J(fullWidth, false, null, 0, null, null, onForgot, 31), 0.0F, fieldGap, 1),
                        linkColor, fontSize, fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 130512);
                composer.p(false);
            }
            // A non-null error is drawn here. It also hides the status line and the Telegram block
            // below.
            String error = (String) errorMessage.getValue();
            composer.Y(-1970730106);
            if (error != null) {
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 14));
                long errorColor = Palette.errorText;
                long fontSize = F.c_2.C(13);
                E1.u_2 fontWeight = E1.u_2.b0;
                C0.t0_2.b(error, androidx.compose.foundation.layout.d_2.c(companion, 1.0F), errorColor, fontSize,
                        fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512);
            }
            composer.p(false);
            // The Telegram prompt is shown by its own block below
            String status = (String) statusMessage.getValue();
            // The status line is dropped when it is null or an error is present. It is also
            // dropped when it equals the Telegram text, so that text must stay identical to the
            // literal drawn further down, or it shows twice.
            if (status == null || (String) errorMessage.getValue() != null
                    || status.equals("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u0432\u0445\u043e\u0434 \u0432 Telegram\u2026")) {
                status = null;
            }
            composer.Y(-1970715667);
            if (status != null) {
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 14));
                long statusColor = Palette.infoText;
                long fontSize = F.c_2.C(13);
                E1.u_2 fontWeight = E1.u_2.b0;
                C0.t0_2.b(status, androidx.compose.foundation.layout.d_2.c(companion, 1.0F), statusColor, fontSize,
                        fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer, 199728, 0, 130512);
            }
            composer.p(false);
            composer.Y(-1970699283);
            // The Telegram prompt appears when there is no error and either telegramWaiting is set
            // or step is TelegramWaiting.
            if ((String) errorMessage.getValue() == null) {
                boolean waiting = this.telegramWaiting;
                if (waiting || (LoginState) step.getValue() == LoginState.TelegramWaiting) {
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 14));
                    long statusColor = Palette.infoText;
                    long fontSize = F.c_2.C(13);
                    E1.u_2 fontWeight = E1.u_2.b0;
                    C0.t0_2.b("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u0432\u0445\u043e\u0434 \u0432 Telegram\u2026",
                            androidx.compose.foundation.layout.d_2.c(companion, 1.0F), statusColor, fontSize,
                            fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer, 199734, 0, 130512);
                    // The cancel link depends only on the telegramWaiting field. Reaching
                    // TelegramWaiting through step alone shows the prompt without it.
                    if (waiting) {
                        long cancelColor = Palette.secondaryLink;
                        long cancelSize = F.c_2.C(13);
                        E1.u_2 cancelWeight = E1.u_2.c0;
                        R0.p_2 cancelModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        composer.Y(5004770);
                        Object cancel = composer.L();
                        if (cancel == empty) {
                            cancel = new StateActionRunner(statusMessage, 19);
                            composer.j0(cancel);
                        }
                        H5.a_2 onCancel = (H5.a_2) cancel;
                        composer.p(false);
                        R0.p_2 clickableCancel = androidx.compose.foundation.layout.a_2.k(
                                l4.b_2.J(cancelModifier, false, null, 0, null, null, onCancel, 31), 0.0F, fieldGap, 1);
                        L1.k_2 textAlign = L1.k_2.a();
                        C0.t0_2.b("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", clickableCancel, cancelColor,
                                cancelSize, cancelWeight, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer,
                                199686, 0, 130512);
                    }
                }
            }
            composer.p(false);
            // The row of alternative sign-in buttons is shown only in Login mode.
            if ((AuthMode) mode.getValue() == AuthMode.Login) {
                composer.Y(-960708542);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 6));
                // Row with the alternative sign-in options
                p0.f_2 spacing = new p0.f_2(10);
                R0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                p0.d0_2 rowPolicy = p0.c0_2.a(spacing, R0.c_2.f0, composer, 6);
                // The row reuses the constructor and setters taken for the outer column, but uses
                // its own key hash, locals and modifier.
                int rowKeyHash = composer.P;
                F0.p0_2 rowLocals = composer.m();
                R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
                composer.c0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
                F0.c_2.z(composer, setLocals, rowLocals);
                if (composer.O_3 || !I5.l_2.a(composer.L(), rowKeyHash)) {
                    f.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                F0.c_2.z(composer, setModifier, rowMaterialized);
                boolean enabled = !busy;
                // The weight is the constant 1.0, so this check never fails and the clamp always
                // keeps 1.0. Both buttons use the same weight and so share the row width equally.
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement codeWeight = new LayoutWeightElement(
                        1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                composer.Y(-1224400529);
                // This action captures only state holders and has no change flag, so it is built
                // once, when L() returns the empty marker, and is reused after that.
                Object toCode = composer.L();
                if (toCode == empty) {
                    toCode = new ResetStatesAction(errorMessage, statusMessage, code, codeSent, resendSeconds, mode, 1);
                    composer.j0(toCode);
                }
                H5.a_2 onToCode = (H5.a_2) toCode;
                composer.p(false);
                LoginScreenKt.SecondaryButton("\u041a\u043e\u0434 \u043d\u0430 \u043f\u043e\u0447\u0442\u0443",
                        enabled, false, codeWeight, onToCode, composer, 24582, 4);
                // The label depends only on qrAvailable; the same action runs in both cases.
                String linkLabel = qrAvailable ? "\u0421\u0441\u044b\u043b\u043a\u0430 \u0438\u043b\u0438 QR"
                        : "\u041f\u043e \u0441\u0441\u044b\u043b\u043a\u0435";
                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement linkWeight = new LayoutWeightElement(
                        1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                composer.Y(-1224400529);
                // Only requestState and activity feed this flag.
                boolean linkChanged = composer.g(requestState) | composer.i(activity);
                Object linkLogin = composer.L();
                if (linkChanged || linkLogin == empty) {
                    linkLogin = new LoginActionCallback(keepSignedIn, activity, requestState, authResult, errorMessage,
                            statusMessage, linkUrl, linkQr, 2);
                    composer.j0(linkLogin);
                }
                H5.a_2 onLinkLogin = (H5.a_2) linkLogin;
                composer.p(false);
                LoginScreenKt.SecondaryButton(linkLabel, enabled, authPending, linkWeight, onLinkLogin, composer, 0,
                        0);
                // p(true) pairs with the c0() call made for this row, in the same way that the
                // final p(true) pairs with the column's c0(). The p(false) after it closes the
                // group opened before the row.
                composer.p(true);
                composer.p(false);
            } else if ((AuthMode) mode.getValue() == AuthMode.Code) {
                // Code mode shows a back link instead of the row. Register mode gets an empty
                // group in the final else.
                composer.Y(-959564146);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 12));
                long backColor = Palette.secondaryLink;
                long fontSize = F.c_2.C(13);
                E1.u_2 fontWeight = E1.u_2.c0;
                R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                boolean enabled = !busy;
                composer.Y(-1224400529);
                // Like toCode, this action is built once, when L() returns the empty marker, and
                // is not rebuilt afterwards.
                Object back = composer.L();
                if (back == empty) {
                    back = new ResetStatesAction(errorMessage, statusMessage, mode, code, codeSent, resendSeconds, 2);
                    composer.j0(back);
                }
                H5.a_2 onBack = (H5.a_2) back;
                composer.p(false);
                C0.t0_2.b("\u041d\u0430\u0437\u0430\u0434", l4.b_2.J(fullWidth, enabled, null, 0, null, null, onBack, 30),
                        backColor, fontSize, fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer,
                        199686, 0, 130512);
                composer.p(false);
            } else {
                composer.Y(-959095178);
                composer.p(false);
            }
            composer.Y(-1970596698);
            // The retry link appears only in Login mode.
            if ((AuthMode) mode.getValue() == AuthMode.Login) {
                DeviceAvailability availability = (DeviceAvailability) deviceAvailability.getValue();
                // Both parts must hold: availability is null or not available, and
                // serverUnreachable is true. A null availability with serverUnreachable false
                // shows nothing.
                if ((availability == null || !availability.enabled) && (Boolean) serverUnreachable.getValue()) {
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(companion, 12));
                    long retryColor = Palette.mutedText;
                    long fontSize = F.c_2.C(13);
                    E1.u_2 fontWeight = E1.u_2.b0;
                    R0.p_2 fullWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0F);
                    boolean enabled = !busy;
                    composer.Y(-1224400529);
                    Object retry = composer.L();
                    // This action captures only state holders, so it is built once and has no
                    // change flag.
                    if (retry == empty) {
                        retry = new StateResetAction(errorMessage, statusMessage, checkTrigger, checkJob, 1);
                        composer.j0(retry);
                    }
                    kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retry;
                    composer.p(false);
                    C0.t0_2.b("\u0421\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c \u043d\u0435\u0442 \u2014 \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0435\u0449\u0451 \u0440\u0430\u0437",
                            l4.b_2.J(fullWidth, enabled, null, 0, null, null, onRetry, 30), retryColor, fontSize,
                            fontWeight, null, 0L, L1.k_2.a(), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130512);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        // Always returns the same t5.z_2.a, whether the body was drawn or skipped.
        return t5.z_2.a;
    }
}
