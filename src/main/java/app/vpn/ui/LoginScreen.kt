package app.vpn.ui

import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.account.ApiClient
import app.account.ApiException
import app.account2.SessionStore
import app.cooldown.NetworkUtils
import app.settings.DeepLinkAuth
import app.settings.DeviceIdDeriver
import app.settings.DiagnosticLog
import app.ui.home.HomeUiHelpers
import app.vpn.helpers.VpnHelpers
import com.welvarel.vpn.api.DeviceAvailability
import com.welvarel.vpn.api.DeviceLookupResponse
import com.welvarel.vpn.api.DeviceProbeResponse
import com.welvarel.vpn.api.OAuthProviderInfo
import com.welvarel.vpn.ui.LoginActivity
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// LoginScreenKt: the login screen of the phone (LoginScreen), the parts its forms draw (Caption,
// StyledTextField, GradientButton, SecondaryButton, LinkButton, Panel, SocialLoginButton), the
// device and trial parts (DeviceStatusCard, ActionsSection, AnimatedSection,
// AlternateAccountSection, startSessionLogin, LegalText), the submit and consent callbacks its
// actions call, and the helpers they share.

/** The status line while a Telegram confirmation is awaited; the form draws it as its own prompt. */
internal const val TelegramWaitingText = "Подтвердите вход в Telegram…"

/** Shown when a sign-in is started before the terms are accepted. */
internal const val ConsentRequiredText = "Чтобы продолжить, примите условия использования"

/** The easing of a pressed control; actions read it so that this class is loaded. */
@JvmField
val pressSpring: j0.t_2 = j0.t_2()

/** The key the decompiled screens give each remembered value (composer.Y(1849434622) ... p(false)). */
private const val RememberKey = 1849434622

/** The key of the group that holds the form's parts (keyed by the consent as well). */
private const val ConsentGroupKey = -1573306219

/** The key of the group that holds the agreement dialog while it is open. */
private const val AgreementGroupKey = -1573306221

/** The key of the group that holds the device card while it is shown. */
private const val DeviceCardKey = -1573306222

/** The key of the group that holds the link sign-in while it is open. */
private const val LinkSignInKey = -1573306220

private inline fun <T> remembered(composer: F0.q_2, create: () -> T): T {
    composer.Y(RememberKey)
    var value = composer.L()
    if (value === F0.l_2.a) {
        value = create()
        composer.j0(value)
    }
    composer.p(false)
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** A remembered mutableStateOf, as F0.c0_2 (the form's parts take the states under that name). */
private fun rememberState(composer: F0.q_2, initial: Any?): F0.c0_2 = remembered(composer) { F0.c_2.u(initial) }

/** LaunchedEffect(key) { block() } through the stand-in's F0.c_2.f. */
@Suppress("UNCHECKED_CAST")
private fun launchedEffect(composer: F0.q_2, key: Any?, block: suspend CoroutineScope.() -> Unit) {
    F0.c_2.f(composer, block as Function2<Any?, Any?, Any?>, key)
}

private fun clickAction(body: () -> Unit): H5.a_2<Any?> = object : H5.a_2<Any?> {
    override fun b(): Any? {
        body()
        return Unit
    }
}

private fun fullWidth(): R0.p_2 = androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f)

private fun gap(composer: Composer, height: Int) {
    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, height))
}

private fun drawText(composer: Composer, text: String, modifier: Any?, color: Long, size: Int) {
    C0.t0_2.b(text, modifier, color, F.c_2.C(size), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, 0, 0, 131066)
}

/**
 * The login screen: a title for the mode, the e-mail form (LoginScreenContent2: password sign-in,
 * registration, sign-in by a code sent by e-mail, password reset), the acceptance of the terms and
 * the other ways in (LoginScreenContent3: Telegram, the OAuth providers the server offers, the
 * switch between sign-in and registration). Every request goes through the form's actions (the
 * Telegram sign-in through DeepLinkAuth's poller, whose states LoginStateCollector shows); when
 * one has signed the user in and the device is set up, [action] (the activity's routeStartup)
 * routes the new session through the start-up gate again.
 *
 * initialError is the first error shown (auth_error of the intent, or the reason the last session
 * was closed). [openLink] opens the Telegram link. The form is always open here, so autoOpenForm
 * (the open_login_form extra) changes nothing, and nothing on this screen leaves it ([goBack]).
 */
fun LoginScreen(
    api: ApiClient,
    activity: LoginActivity,
    initialError: String?,
    autoOpenForm: Boolean,
    openLink: Function1<*, *>,
    goBack: Function0<*>,
    action: Function2<*, *, *>?,
    composer: F0.q_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-1573306218)
    val mode = rememberState(composer, AuthMode.Login)
    val name = rememberState(composer, "")
    val email = rememberState(composer, "")
    val password = rememberState(composer, "")
    val repeatPassword = rememberState(composer, "")
    val code = rememberState(composer, "")
    val codeSent = rememberState(composer, false)
    val resendSeconds = rememberState(composer, 0)
    val codeSession = rememberState(composer, null)
    val codeExpiry = rememberState(composer, null)
    val step = rememberState(composer, LoginState.Idle)
    val errorMessage = rememberState(composer, initialError)
    val statusMessage = rememberState(composer, null)
    val consent = rememberState(composer, false)
    val consentPrompt = rememberState(composer, false)
    val pendingAction = rememberState(composer, null)
    val linkUrl = rememberState(composer, false)
    val linkQr = rememberState(composer, false)
    val deviceAvailability = rememberState(composer, null)
    val serverUnreachable = rememberState(composer, false)
    val availabilityChecked = rememberState(composer, false)
    val checkCount = rememberState(composer, 0)
    val lookup = rememberState(composer, null)
    val probe = rememberState(composer, null)
    // The flags DeviceSessionRecoveryJob keeps of its own (nothing else on this screen reads them).
    val secretRejected = rememberState(composer, false)
    val loginNeeded = rememberState(composer, false)
    val probeMissing = rememberState(composer, false)
    val lookupPending = rememberState(composer, false)
    val sessionActive = rememberState(composer, false)
    val trialAvailable = rememberState(composer, false)
    val retried = rememberState(composer, false)
    val sessionDialog = rememberState(composer, false)
    val recovering = rememberState(composer, false)
    val reachable = rememberState(composer, true)
    val cardDismissed = rememberState(composer, false)
    // Raised when the last session was closed because the owner removed this device from the account.
    val deviceRemoved = rememberState(composer, SessionStore(activity).closedReason == RemovedDeviceMessage)
    val oauthProviders = rememberState(composer, emptyList<OAuthProviderInfo>())
    val pendingOAuthProvider = rememberState(composer, null)
    val scope = remembered(composer) { U5.B_2.of(F0.c_2.n(EmptyCoroutineContext, composer) as CoroutineScope) }
    val focusManager = composer.k(q1.i0_2.i) as? W0.j_2 ?: remembered(composer) { W0.j_2() }
    val onSuccess = remembered(composer) {
        clickAction { (action as Function2<Any?, Any?, Any?>?)?.invoke(SessionStore(activity), api) }
    }
    val consentSetter = remembered(composer) { ConsentSetterReference(consent, consentPrompt, errorMessage) }
    // The card's "Выйти": this device signs out of the account the lookup found. As Home's unlink it needs the
    // device's session: restored by its secret, it sends POST /auth/device/signout (id and secret) and is closed
    // again; signed out, the device is that account's no more (the checks keep an earlier lookup when the device
    // is not found), and the card's checks run again.
    val signOutDevice = remembered(composer) {
        clickAction {
            scope.launch {
                val store = SessionStore(activity)
                val body = buildJsonObject {
                    put("device_id", store.deviceId); put("device_secret", store.deviceSecret); put("everywhere", true)
                }
                runCatching {
                    api.restoreDevice(store.deviceId, store.deviceSecret, store.hwid, Build.MODEL, "0.7.46", null)
                    api.request("POST", "/auth/device/signout", api.json.encodeToString(JsonObject.serializer(), body))
                }.onSuccess { lookup.value = null }
                store.closeSession(null, true)
                checkCount.value = (checkCount.value as Int) + 1
            }
        }
    }

    // The providers the server offers (Google, Yandex), once per screen.
    launchedEffect(composer, Unit) {
        @Suppress("UNCHECKED_CAST")
        OAuthProviderFilter(api, oauthProviders as MutableState<List<OAuthProviderInfo>>)
    }
    // The device card's checks (DeviceSessionRecoveryJob), again each time the retry link raises the count: a
    // device whose session was closed signs in again by its secret (routed, onSuccess); otherwise the server's
    // availability (none: unreachable), the lookup of this device (continue as its account) and the probe.
    launchedEffect(composer, checkCount.value) {
        @Suppress("UNCHECKED_CAST")
        DeviceSessionRecoveryJob(activity, api, { onSuccess.b() }, false, recovering as MutableState<Boolean>,
            deviceRemoved as MutableState<Boolean>, secretRejected as MutableState<Boolean>,
            loginNeeded as MutableState<Boolean>, serverUnreachable as MutableState<Boolean>,
            probeMissing as MutableState<Boolean>, lookupPending as MutableState<Boolean>,
            sessionActive as MutableState<Boolean>, trialAvailable as MutableState<Boolean>,
            deviceAvailability as MutableState<DeviceAvailability?>, lookup as MutableState<DeviceLookupResponse?>,
            probe as MutableState<DeviceProbeResponse?>, retried as MutableState<Boolean>)
        reachable.value = serverUnreachable.value != true
        availabilityChecked.value = true
    }
    // A removed device is checked again now and then (RemovedDeviceCheck); once its owner has returned
    // it, the restored session is routed (onSuccess).
    launchedEffect(composer, deviceRemoved.value) {
        @Suppress("UNCHECKED_CAST")
        RemovedDeviceCheck(activity, deviceRemoved as MutableState<Boolean>, api, { onSuccess.b() }, reachable as MutableState<Boolean>)
    }
    // The Telegram sign-in (DeepLinkAuth's poller): each state it reaches is shown by
    // LoginStateCollector (waiting, provisioning, failure); once signed in, onSuccess routes the session.
    val telegramAuth = F0.c_2.m(DeepLinkAuth.stateFlow, composer)
    launchedEffect(composer, telegramAuth.value) {
        LoginStateCollector(onSuccess, telegramAuth, statusMessage, errorMessage, step, null).k(this, null)
    }
    // The resend countdown after a code was sent.
    launchedEffect(composer, resendSeconds.value) {
        val left = resendSeconds.value as Int
        if (left > 0) {
            delay(1000)
            resendSeconds.value = left - 1
        }
    }

    val currentStep = step.value as LoginState
    val busy = currentStep != LoginState.Idle
    val authPending = currentStep == LoginState.OAuthOpening || currentStep == LoginState.TelegramWaiting
    val telegramWaiting = statusMessage.value == TelegramWaitingText
    val consented = consent.value as Boolean

    val title = when (mode.value as AuthMode) {
        AuthMode.Login -> "Вход в аккаунт"
        AuthMode.Register -> "Регистрация"
        AuthMode.Code -> "Вход по коду"
    }
    drawText(composer, title, fullWidth(), Palette.textPrimary, 22)
    gap(composer, 18)
    // The device card while the server offers a session for this device: its button starts one
    // (RemovedDeviceCheck2 0: startSessionLogin, the trial), or for a removed device the restore check (2).
    val availability = deviceAvailability.value as DeviceAvailability?
    composer.Y(DeviceCardKey)
    if (availability?.enabled == true && cardDismissed.value != true) {
        AccountStatusContent((probe.value as DeviceProbeResponse?)?.previous, false, false, null).k(composer, 0)
        val connect = if (deviceRemoved.value == true) {
            RemovedDeviceCheck2(consented, activity, consentPrompt, pendingAction, errorMessage, statusMessage, scope,
                step, recovering, api, onSuccess, sessionDialog)
        } else {
            RemovedDeviceCheck2(lookup, probe, scope, consented, activity, consentPrompt, pendingAction, errorMessage,
                statusMessage, step, api, action as Function2<*, *, *>)
        }
        @Suppress("UNCHECKED_CAST")
        DeviceStatusContent2(lookup.value as DeviceLookupResponse?, probe.value as DeviceProbeResponse?, availability,
            busy, false, Build.MODEL, null, clickAction { checkCount.value = (checkCount.value as Int) + 1 }, connect,
            signOutDevice, clickAction {}, clickAction { cardDismissed.value = true },
            openLink as H5.c_2<Any?, Any?>, !busy, false, N0.e_2(DeviceCardKey, null, false), false, 0, 0).k(composer, 0)
        gap(composer, 18)
    }
    composer.p(false)
    // The form's actions take the consent as it is when they are built and keep it while their
    // other inputs stay the same; a group keyed by the consent builds them again when it changes.
    composer.V(ConsentGroupKey, consented)
    LoginScreenContent2(busy, consentPrompt, activity, focusManager, scope, api, onSuccess, authPending,
        telegramWaiting, mode, name, email, codeSent, password, consented, pendingAction, errorMessage,
        statusMessage, step, repeatPassword, code, resendSeconds, codeSession, codeExpiry, false, linkUrl, linkQr,
        deviceAvailability, serverUnreachable, availabilityChecked, checkCount).k(composer, 0)
    gap(composer, 14)
    // The terms are accepted here, on the agreement row or in the agreement its "Подробнее" opens (what the app
    // sends and why); every way of signing in checks it (validateConsent).
    val agreementOpen = rememberState(composer, false)
    DeviceStatusContent(2, consent, consentPrompt, errorMessage, agreementOpen, true).k(composer, 0)
    composer.Y(AgreementGroupKey)
    if (agreementOpen.value as Boolean) {
        val agree = remembered(composer) { clickAction { consentSetter.invoke(true); agreementOpen.value = false } }
        val close = remembered(composer) { clickAction { agreementOpen.value = false } }
        @Suppress("UNCHECKED_CAST")
        LinkList.AgreementDialog(agree, openLink as H5.c_2<Any?, Any?>, close, composer, 0)
    }
    composer.p(false)
    gap(composer, 18)
    @Suppress("UNCHECKED_CAST")
    LoginScreenContent3(busy, telegramWaiting, consentPrompt, activity, scope, api,
        openLink as H5.c_2<Any?, Any?>, step, statusMessage, consented, pendingAction, errorMessage, oauthProviders,
        pendingOAuthProvider, mode).k(composer, 0)
    composer.p(false)
    // "По ссылке" (LoginActionCallback variant 2) raises linkUrl: the open scanner reads a link (a login
    // link or an APK key), then LinkLoginScreen signs in with it and routes the session (onSuccess).
    // Closing either lowers linkUrl.
    composer.Y(LinkSignInKey)
    if (linkUrl.value == true) {
        val link = rememberState(composer, null)
        val close = remembered(composer) { clickAction { linkUrl.value = false } }
        val read = link.value as String?
        composer.Y(if (read == null) 1 else 2)
        if (read == null) {
            VpnHelpers.QrScanner(remembered(composer) { StateSetter(link, 0) }, close, false, composer, 0, 0)
        } else {
            HomeUiHelpers.LinkLoginScreen(activity, remembered(composer) { SessionStore(activity) }, api, null, onSuccess,
                close, read, false, null, null, null, null, null, null, false, false, composer, 0, 0)
        }
        composer.p(false)
    }
    composer.p(false)
    composer.p(false)
}

/** The small upper-case label above a field. */
fun Caption(text: String, composer: Composer) {
    Caption(text, composer, 0)
}

fun Caption(text: String, composer: Composer, changed: Int) {
    C0.t0_2.b(text, null, Palette.mutedText, F.c_2.C(11), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, changed and 14, 0, 131066)
}

/**
 * A one-line field. keyboardType and imeAction are the KeyboardOptions values the form gives
 * (e-mail, password, number; next, done); a password field hides what is typed. The placeholder
 * shows while the field is empty; onDone is the form's action for the keyboard's done key.
 */
fun StyledTextField(
    value: String,
    onValueChange: Function1<*, *>,
    enabled: Boolean,
    keyboardType: Int,
    imeAction: Int,
    password: Boolean,
    placeholder: String?,
    onDone: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val decoration = { innerField: Any?, c: Any?, _: Any? ->
        if (value.isEmpty() && placeholder != null) {
            C0.t0_2.b(placeholder, null, Palette.mutedText, F.c_2.C(15), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, c as Composer, 0, 0, 131070)
        }
        @Suppress("UNCHECKED_CAST")
        (innerField as Function2<Any?, Any?, Any?>).invoke(c, 0)
        Unit
    }
    @Suppress("UNCHECKED_CAST")
    w0.m_2.a(value, onValueChange as Function1<Any?, Any?>, fullWidth(), enabled, null, w0.Y_2(keyboardType, imeAction, 115),
        w0.X_2(KeyboardActionHandler(onDone as H5.a_2?, 0), null, 62), true, 1, 1,
        if (password) PasswordVisualTransformation() else null, null, null, null, decoration, composer, 0, 0)
}

/** The main button of a form. It takes no press while disabled, loading or another sign-in is pending. */
fun GradientButton(
    text: String,
    brush: Any?,
    enabled: Boolean,
    loading: Boolean,
    pending: Boolean,
    icon: Any?,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val label = { _: Any?, c: Any?, _: Any? ->
        C0.t0_2.b(text, null, Palette.textPrimary, F.c_2.C(15), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0,
            null, c as Composer, 0, 0, 131066)
        Unit
    }
    C0.g0_2.b(onClick, fullWidth(), enabled && !loading && !pending, null, null, null, label, composer, 0, 0)
}

/** A lighter button beside others in a row (the modifier gives its weight). */
fun SecondaryButton(
    text: String,
    enabled: Boolean,
    loading: Boolean,
    modifier: Any?,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val label = { _: Any?, c: Any?, _: Any? ->
        C0.t0_2.b(text, null, Palette.accentText, F.c_2.C(13), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0,
            null, c as Composer, 0, 0, 131066)
        Unit
    }
    C0.g0_2.b(onClick, modifier ?: R0.m_2.a, enabled && !loading, null, null, null, label, composer, 0, 0)
}

/** A text link. */
fun LinkButton(
    text: String,
    enabled: Boolean,
    loading: Boolean,
    modifier: Any?,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val base = (modifier as? R0.p_2) ?: R0.m_2.a
    drawText(composer, text, l4.b_2.J(base, enabled && !loading, null, 0, null, null, onClick, 30), Palette.accentText, 13)
}

/** The thin line on either side of "или войти через". */
fun Panel(modifier: Any?, composer: Composer, changed: Int) {
    p0.b_2.d(composer, modifier)
}

/**
 * The button of one other way in (key "telegram", "google", "yandex"). While its sign-in runs it
 * stays pressable when enabled, so that the wait can be cancelled.
 */
fun SocialLoginButton(
    key: String,
    label: String,
    loading: Boolean,
    enabled: Boolean,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val content = { _: Any?, c: Any?, _: Any? ->
        C0.t0_2.b(if (loading) "$label…" else label, null, Palette.textPrimary, F.c_2.C(14), E1.u_2.b0, null, 0L,
            null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 131066)
        Unit
    }
    C0.g0_2.b(onClick, R0.m_2.a, enabled, null, null, null, content, composer, 0, 0)
}

/**
 * The terms must be accepted before any sign-in starts. Returns whether they are; otherwise asks
 * for them (prompt raised, the error says so, the status line is dropped).
 */
fun validateConsent(
    consented: Boolean,
    activity: LoginActivity,
    prompt: MutableState<Any?>,
    pending: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
): Boolean {
    if (consented) return true
    prompt.value = true
    pending.value = null
    error.value = ConsentRequiredText
    status.value = null
    return false
}

/** The consent line was toggled: stored, the prompt lowered, and the request for it dropped from the error line. */
fun onConsentChanged(consent: MutableState<Any?>, prompt: MutableState<Any?>, error: MutableState<Any?>, checked: Boolean) {
    consent.value = checked
    prompt.value = false
    if (checked && error.value == ConsentRequiredText) {
        error.value = null
    }
}

/** Ends a Telegram wait: its prompt leaves the status line. */
fun clearTelegramState(status: MutableState<Any?>) {
    if (status.value == TelegramWaitingText) {
        status.value = null
    }
}

/** A check of the form failed: the keyboard goes and the message shows. */
fun showError(focusManager: W0.j_2, error: MutableState<Any?>, message: String) {
    focusManager.a(false)
    error.value = message
}

/** Back from the code form to password sign-in, with nothing of the code flow kept. */
fun resetLoginState(
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    mode: MutableState<Any?>,
    code: MutableState<Any?>,
    codeSent: MutableState<Any?>,
    resendSeconds: MutableState<Any?>,
) {
    error.value = null
    status.value = null
    mode.value = AuthMode.Login
    code.value = ""
    codeSent.value = false
    resendSeconds.value = 0
}

/** The address is given and looks like one; otherwise says what is wrong. */
private fun checkEmail(focusManager: W0.j_2, error: MutableState<Any?>, email: MutableState<Any?>): String? {
    val value = (email.value as String).trim()
    if (value.isBlank()) {
        showError(focusManager, error, "Введите почту")
        return null
    }
    if (!NetworkUtils.isValidEmail(value)) {
        showError(focusManager, error, "Проверьте адрес почты — например, name@mail.ru")
        return null
    }
    return value
}

/** Password sign-in (the "Вход" button and the done key of the password field): emailLogin. */
@Suppress("UNCHECKED_CAST")
fun submitEmailLogin(
    prompt: MutableState<Any?>,
    pending: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    email: MutableState<Any?>,
    password: MutableState<Any?>,
    step: MutableState<Any?>,
    onSuccess: Function0<*>,
    scope: CoroutineScope,
    focusManager: W0.j_2,
    activity: LoginActivity,
    api: ApiClient,
    consented: Boolean,
) {
    if (!validateConsent(consented, activity, prompt, pending, error, status)) return
    checkEmail(focusManager, error, email) ?: return
    if ((password.value as String).isEmpty()) {
        showError(focusManager, error, "Введите пароль")
        return
    }
    focusManager.a(false)
    error.value = null
    status.value = null
    step.value = LoginState.EmailLoading
    scope.launch {
        emailLogin(api, email as MutableState<String>, password as MutableState<String>, scope,
            step as MutableState<LoginState>, status as MutableState<String?>, activity, { onSuccess.invoke() },
            error as MutableState<String?>)
    }
}

/** Sign-in with the code from the letter (the "Войти" button and the done key of the code field). */
@Suppress("UNCHECKED_CAST")
fun submitCodeVerify(
    prompt: MutableState<Any?>,
    pending: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    code: MutableState<Any?>,
    step: MutableState<Any?>,
    email: MutableState<Any?>,
    onSuccess: Function0<*>,
    scope: CoroutineScope,
    focusManager: W0.j_2,
    activity: LoginActivity,
    api: ApiClient,
    consented: Boolean,
) {
    if (!validateConsent(consented, activity, prompt, pending, error, status)) return
    if ((code.value as String).isBlank()) {
        showError(focusManager, error, "Введите код из письма")
        return
    }
    focusManager.a(false)
    error.value = null
    step.value = LoginState.CodeVerifying
    scope.launch {
        verifyCodeAction(api, email as MutableState<String>, code as MutableState<String>, scope,
            step as MutableState<LoginState>, status as MutableState<String?>, activity, { onSuccess.invoke() },
            error as MutableState<String?>)
    }
}

/** Registration (the "Создать аккаунт" button and the done key of the repeated password). */
@Suppress("UNCHECKED_CAST")
fun submitRegister(
    scope: CoroutineScope,
    consented: Boolean,
    activity: LoginActivity,
    prompt: MutableState<Any?>,
    pending: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    email: MutableState<Any?>,
    focusManager: W0.j_2,
    password: MutableState<Any?>,
    repeatPassword: MutableState<Any?>,
    step: MutableState<Any?>,
    api: ApiClient,
    name: MutableState<Any?>,
    mode: MutableState<Any?>,
) {
    if (!validateConsent(consented, activity, prompt, pending, error, status)) return
    val address = checkEmail(focusManager, error, email) ?: return
    if ((password.value as String).length < 8) {
        showError(focusManager, error, "Пароль должен быть не короче 8 символов")
        return
    }
    if (password.value != repeatPassword.value) {
        showError(focusManager, error, "Пароли не совпадают")
        return
    }
    focusManager.a(false)
    error.value = null
    status.value = null
    step.value = LoginState.RegisterLoading
    scope.launch {
        registerAction(address, api, password as MutableState<String>, name as MutableState<String>,
            status as MutableState<String?>, repeatPassword as MutableState<String>, mode as MutableState<AuthMode>,
            step as MutableState<LoginState>, error as MutableState<String?>)
    }
}

/** Asks for a sign-in code by e-mail (the "Получить код" button and the resend link): sendCode. */
@Suppress("UNCHECKED_CAST")
fun submitPhoneLogin(
    scope: CoroutineScope,
    consented: Boolean,
    activity: LoginActivity,
    prompt: MutableState<Any?>,
    pending: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    email: MutableState<Any?>,
    focusManager: W0.j_2,
    codeSession: MutableState<Any?>,
    codeExpiry: MutableState<Any?>,
    step: MutableState<Any?>,
    api: ApiClient,
    codeSent: MutableState<Any?>,
    resendSeconds: MutableState<Any?>,
) {
    if (!validateConsent(consented, activity, prompt, pending, error, status)) return
    checkEmail(focusManager, error, email) ?: return
    focusManager.a(false)
    error.value = null
    status.value = null
    step.value = LoginState.CodeRequesting
    scope.launch {
        sendCode(api, email as MutableState<String>, codeSent as MutableState<Boolean>,
            resendSeconds as MutableState<Int>, status as MutableState<String?>, step as MutableState<LoginState>,
            error as MutableState<String?>)
    }
}

/**
 * The text an auth form shows for a failed request: the server's own message (ApiClient puts the
 * detail, or the text for the error code, there), with routing codes shown as no connection; the
 * fallback when the server said nothing readable ("HTTP <status>").
 */
internal fun localizeAuthError(operation: String, error: ApiException, fallback: String): String {
    Log.d("VpnClient", "$operation failed: ${error.code} ${error.detail}")
    val message = error.message
    if (message == null || message.isBlank() || message.startsWith("HTTP ")) return fallback
    return NetworkUtils.describeNetworkStatus(message, fallback)
}

// Setters and getters of the screen's delegated states, under the names the callbacks use.
fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readInt(state: MutableState<Int>): Int = state.value

/**
 * Runs request within timeoutMs. Running out of time is a network failure
 * (NetworkUnavailableException); any other failure reaches the caller as it is.
 */
suspend fun <T> requestWithNetworkError(timeoutMs: Long, request: suspend () -> T): T =
    try {
        kotlinx.coroutines.withTimeout(timeoutMs) { request() }
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        throw app.cooldown.NetworkUnavailableException("no answer in $timeoutMs ms")
    }

/**
 * Runs request within timeoutMs and gives null when it runs out of time or fails; cancellation of
 * the caller still reaches it.
 */
suspend fun <T> requestSafely(timeoutMs: Long, request: suspend () -> T): T? =
    try {
        kotlinx.coroutines.withTimeoutOrNull(timeoutMs) { request() }
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

/**
 * The login screen is needed instead of a restored session: progress is cleared and the reason is
 * logged.
 */
fun handleLoginRequired(activity: LoginActivity, progressState: MutableState<Boolean>, reason: String) {
    progressState.value = false
    DiagnosticLog.logEvent("session_recovery_result", "result" to "login_required", "reason" to reason, "source" to "login_screen")
}

/**
 * A part of the screen that shows only while [visible] (the device card, the actions under it).
 * [id] keys its group, so that a part shown again starts with fresh remembered values; [key] is
 * the value it is shown for, handed to [content] so it can tell one showing from the next.
 */
fun AnimatedSection(id: Int, visible: Boolean, key: Any?, content: N0.e_2, composer: Composer, changed: Int, defaults: Int) {
    val c = composer as F0.q_2
    c.Y(id)
    if (visible) {
        c.V(id, key)
        content.k(c, 0)
        c.p(false)
    }
    c.p(false)
}

/**
 * The terms line under a button: [prefix], the user agreement and the privacy policy as links,
 * then [suffix]. A tapped link hands its address to [openLink] (MenuAction kinds 0 and 1).
 */
fun LegalText(prefix: String, suffix: String, openLink: Function1<*, *>, modifier: R0.p_2?, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val link = openLink as Function1<Any?, Any?>
    val base = modifier ?: R0.m_2.a
    drawText(composer, prefix, base, Palette.mutedText, 12)
    drawText(composer, "пользовательское соглашение", l4.b_2.J(base, true, null, 0, null, null, MenuAction(0, link), 30),
        Palette.accentText, 12)
    drawText(composer, " и ", base, Palette.mutedText, 12)
    drawText(composer, "политику конфиденциальности", l4.b_2.J(base, true, null, 0, null, null, MenuAction(1, link), 30),
        Palette.accentText, 12)
    drawText(composer, suffix, base, Palette.mutedText, 12)
}

/**
 * The way back to an account of one's own under the device card: a link that opens the sign-in
 * form ([onLogin]); while a sign-in started from here runs ([manualLoading]) the link waits and
 * [onCancel] stops it. Nothing is pressable while the screen is busy ([loading]).
 */
fun AlternateAccountSection(
    loading: Boolean,
    onLogin: Function0<*>,
    onCancel: Function0<*>,
    activity: LoginActivity,
    manualLoading: Boolean,
    composer: F0.q_2,
    changed: Int,
) {
    composer.Y(-1120535771)
    gap(composer, 12)
    LinkButton("Войти в другой аккаунт", !manualLoading, loading, fullWidth(), onLogin, composer, 0, 0)
    if (manualLoading) {
        gap(composer, 6)
        LinkButton("Отмена", true, false, fullWidth(), onCancel, composer, 0, 0)
    }
    composer.p(false)
}

/**
 * The buttons of the device card: the main one ([primaryText], [onPrimary]: connect this device),
 * the second ([secondaryText], [onSecondary]) beside it, the terms line ([content]) once the main
 * button is offered, the report link ([onReport], while [canReport]) and the dismiss link
 * ([onDismiss], while [dismissible]). [onLink] opens a link of the terms. While [loading] or
 * [refreshing] the buttons take no press; [enabled] is whether connecting is possible at all.
 */
fun ActionsSection(
    loading: Boolean,
    refreshing: Boolean,
    enabled: Boolean,
    primaryText: String,
    secondaryText: String?,
    onPrimary: Function0<*>,
    onSecondary: Function0<*>,
    onReport: Function0<*>,
    onDismiss: Function0<*>,
    onLink: Function1<*, *>,
    canReport: Boolean,
    dismissible: Boolean,
    content: N0.e_2?,
    composer: F0.q_2,
    changed: Int,
    changed1: Int,
) {
    composer.Y(-2094415373)
    GradientButton(primaryText, null, enabled, loading, refreshing, null, onPrimary, composer, 0, 0)
    if (secondaryText != null) {
        gap(composer, 8)
        SecondaryButton(secondaryText, !loading, refreshing, fullWidth(), onSecondary, composer, 0, 0)
    }
    gap(composer, 8)
    if (content != null) {
        content.k(composer, 0)
    } else {
        LegalText("Нажимая «Подключить пробный», вы принимаете ", ".", onLink, null, composer, 0, 8)
    }
    if (canReport) {
        gap(composer, 8)
        LinkButton("Сообщить о проблеме", !loading, false, fullWidth(), onReport, composer, 0, 0)
    }
    if (dismissible) {
        gap(composer, 4)
        LinkButton("Скрыть", !loading, false, fullWidth(), onDismiss, composer, 0, 0)
    }
    composer.p(false)
}

/**
 * The card of this device on the login screen. It says what the server knows of the device: the
 * account it is already signed in to ([lookup]: continue as it), the account a previous install
 * used ([probe]), or, for a new device, the trial the server offers ([availability]: days and
 * traffic; the full trial once the short one is used). Under it the actions (ActionsSection):
 * connect or continue ([onConnect]), sign out of the device's account ([onDisconnect]), try the
 * checks again when the server could not be reached ([onRetry]), report, dismiss. [deviceName]
 * and [deviceId] name this device; [expanded] shows the terms part ([content]).
 */
fun DeviceStatusCard(
    lookup: DeviceLookupResponse?,
    probe: DeviceProbeResponse?,
    availability: DeviceAvailability?,
    loading: Boolean,
    refreshing: Boolean,
    deviceName: String?,
    deviceId: String?,
    onRetry: Function0<*>,
    onConnect: Function0<*>,
    onDisconnect: Function0<*>,
    onReport: Function0<*>,
    onDismiss: Function0<*>,
    onLink: Function1<*, *>,
    canConnect: Boolean,
    canReport: Boolean,
    content: N0.e_2,
    expanded: Boolean,
    composer: F0.q_2,
    changed: Int,
) {
    composer.Y(1532468510)
    if (deviceName != null) {
        Caption(deviceName, composer)
    }
    if (deviceId != null) {
        drawText(composer, deviceId, fullWidth(), Palette.mutedText, 11)
    }
    gap(composer, 6)
    val previous = probe?.previous
    when {
        loading -> drawText(composer, "Проверяем…", fullWidth(), Palette.secondaryText, 14)
        lookup != null && lookup.found -> {
            val name = lookup.name ?: deviceName ?: ""
            drawText(composer, "Продолжить как $name", fullWidth(), Palette.textPrimary, 16)
        }
        previous != null -> {
            val name = previous.name ?: previous.ownerName ?: previous.emailHint ?: ""
            drawText(composer, "Ранее на этом устройстве: $name", fullWidth(), Palette.textPrimary, 16)
        }
        availability == null -> {
            drawText(composer, "Нет соединения с сервером", fullWidth(), Palette.secondaryText, 14)
            gap(composer, 8)
            SecondaryButton("Повторить", !refreshing, refreshing, fullWidth(), onRetry, composer, 0, 0)
        }
        availability.enabled -> {
            val used = probe?.trialUsed == true
            val days = if (used) availability.fullTrialDays else availability.trialDays
            val gb = if (used) availability.fullTrialGb else availability.trialGb
            val terms = listOfNotNull(days?.let { "$it дн." }, gb?.let { "$it ГБ" }).joinToString(", ")
            drawText(composer, if (terms.isEmpty()) "Пробный период" else "Пробный период: $terms", fullWidth(),
                Palette.textPrimary, 16)
        }
    }
    gap(composer, 12)
    // A new device is offered the trial only while the server gives one.
    val continuing = lookup != null && lookup.found || previous != null
    if (loading || !continuing && availability?.enabled != true) {
        composer.p(false)
        return
    }
    ActionsSection(loading, refreshing, canConnect, if (continuing) "Продолжить" else "Подключить пробный",
        if (lookup != null && lookup.found) "Выйти" else null, onConnect, onDisconnect, onReport, onDismiss, onLink,
        canReport, true, if (expanded) content else null, composer, 0, 0)
    composer.p(false)
}

/**
 * The main button of the device card: a session for this device itself, with no e-mail. With the
 * terms accepted, the device is restored on the server when it has been signed in here before (a
 * lookup found it, or the probe knows the previous install: [continuePrevious]) and created
 * otherwise; a new device then asks for its trial (startDeviceTrial: the server decides, and a
 * refusal shows as an error). The new session goes through [onSuccess] (the activity's
 * routeStartup). [trigger] tells the two ways in apart in the log.
 */
@Suppress("UNCHECKED_CAST")
fun startSessionLogin(
    scope: CoroutineScope,
    consented: Boolean,
    activity: LoginActivity,
    prompt: F0.c0_2,
    pending: F0.c0_2,
    error: F0.c0_2,
    status: F0.c0_2,
    step: F0.c0_2,
    api: ApiClient,
    onSuccess: Function2<*, *, *>,
    lookup: F0.c0_2,
    probe: F0.c0_2,
    continuePrevious: Boolean,
    trigger: Int,
) {
    if (!validateConsent(consented, activity, prompt, pending, error, status)) return
    error.value = null
    status.value = null
    step.value = LoginState.DeviceStarting
    val found = (lookup.value as? DeviceLookupResponse)?.found == true
    scope.launch {
        val store = SessionStore(activity)
        val restore = store.hasDeviceIdentity() && (found || continuePrevious)
        DiagnosticLog.logEvent("device_session_start", "restore" to restore, "trigger" to trigger)
        try {
            val fingerprint = DeviceIdDeriver.deriveAndroidIdHash(activity)?.toKotlin() as Pair<Int, String>?
            if (restore) {
                api.restoreDevice(store.deviceId, store.deviceSecret, store.hwid, Build.MODEL, "0.7.46", fingerprint)
            } else {
                api.createDevice(store.deviceId, store.deviceSecret, store.hwid, Build.MODEL, "0.7.46", fingerprint)
                if ((probe.value as? DeviceProbeResponse)?.trialUsed != true) {
                    api.startDeviceTrial()
                }
            }
            // The subscription (the trial, if granted) is read before the session is routed.
            provisionDevice(activity, api, {
                step.value = LoginState.Idle
                (onSuccess as Function2<Any?, Any?, Any?>).invoke(store, api)
            }, error as MutableState<String?>, status as MutableState<String?>, step as MutableState<LoginState>)
        } catch (e: ApiException) {
            error.value = localizeAuthError("device_session", e, "Не удалось настроить устройство")
            step.value = LoginState.Idle
        } catch (e: IOException) {
            Log.w("VpnClient", "device session failed", e)
            error.value = "Нет соединения с сервером"
            step.value = LoginState.Idle
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("VpnClient", "device session failed", e)
            error.value = NetworkUtils.describeNetworkStatus(e.message, "Не удалось настроить устройство")
            step.value = LoginState.Idle
        }
    }
}
