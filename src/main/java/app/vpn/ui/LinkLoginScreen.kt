package app.vpn.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.ui.home.HomeUiHelpers
import com.welvarel.vpn.api.DeviceLookupResponse
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The key the decompiled screens give each remembered value (composer.Y(1849434622) ... p(false)). */
private const val LinkRememberKey = 1849434622

private inline fun <T> rememberedValue(composer: F0.q_2, create: () -> T): T {
    composer.Y(LinkRememberKey)
    var value = composer.L()
    if (value === F0.l_2.a) {
        value = create()
        composer.j0(value)
    }
    composer.p(false)
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private fun pressAction(body: () -> Unit): H5.a_2<Any?> = object : H5.a_2<Any?> {
    override fun b(): Any? {
        body()
        return Unit
    }
}

private fun linkText(composer: Composer, text: String) {
    C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as F0.q_2, 0, 0, 131070)
}

/**
 * Sign-in by a link (deep link, pasted link, login code or APK key): the link field, the sign-in
 * button and the way back. The sign-in runs through HomeUiHelpers.onLinkSubmitted, which starts
 * SignInWithLinkTask with the callbacks given here; a null callback takes its default below. When
 * [autoSubmit] is set, a non-empty [link] is submitted once as soon as the screen shows.
 *
 * Defaults: a link token is kept as the subscription link; a login code is claimed as a handoff
 * (/auth/device/handoff/claim); an APK key is claimed as the Android handoff
 * (/auth/device/android/claim); the first home load reads /desktop/bootstrap and stores the
 * subscription; resetting the VPN selection forgets the active server and the picked proxy.
 * [onOtherWay], when given, leaves for the usual sign-in. [submitted] turns true with the first
 * submit.
 */
@Suppress("UNCHECKED_CAST")
fun LinkLoginScreen(
    context: Context,
    session: SessionStore,
    api: ApiClient,
    lookup: DeviceLookupResponse?,
    onSignedIn: Function0<*>,
    onBack: Function0<*>,
    link: String?,
    force: Boolean,
    saveLinkToken: Function3<*, *, *, *>?,
    parseAndEnroll: Function2<*, *, *>?,
    enrollApk: Function2<*, *, *>?,
    loadHomeState: Function1<*, *>?,
    resetVpnSelection: Function0<*>?,
    onOtherWay: Function0<*>?,
    showPaste: Boolean,
    autoSubmit: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val defaultSave: suspend (String, String) -> Unit = { _, token -> PreferenceStore(context).setSubscriptionUrl(token) }
    val defaultEnroll: suspend (String) -> Unit = { code -> api.claimHandoff(code) }
    val defaultApk: suspend (String) -> Unit = { token -> api.claimAndroidHandoff(token) }
    val defaultLoad: suspend () -> Unit = { PreferenceStore(context).setSubscription(api.fetchBootstrap().subscription) }
    val save = saveLinkToken ?: (defaultSave as Function3<*, *, *, *>)
    val enroll = parseAndEnroll ?: (defaultEnroll as Function2<*, *, *>)
    val apk = enrollApk ?: (defaultApk as Function2<*, *, *>)
    val load = loadHomeState ?: (defaultLoad as Function1<*, *>)
    val reset = resetVpnSelection ?: {
        val store = PreferenceStore(context)
        store.clearActiveServer()
        store.setSelectedProxy(null)
    }

    val c = (composer as F0.q_2).a0(-1402911233)
    val scope = rememberedValue(c) { U5.B_2.of(F0.c_2.n(EmptyCoroutineContext, c) as CoroutineScope) }
    val linkInput = rememberedValue(c) { F0.c_2.u(link ?: "") } as MutableState<String>
    val error = rememberedValue(c) { F0.c_2.u(null) } as MutableState<String?>
    val busy = rememberedValue(c) { F0.c_2.u(false) } as MutableState<Boolean>
    val submitted = rememberedValue(c) { F0.c_2.u(false) } as MutableState<Boolean>

    val submit = { text: String ->
        HomeUiHelpers.onLinkSubmitted(force, session, scope, busy, submitted, error,
            save as Function3<Any?, Any?, Any?, Any?>, enroll as Function2<Any?, Any?, Any?>,
            apk as Function2<Any?, Any?, Any?>, reset as Function0<Any?>, context,
            load as Function1<Any?, Any?>, onSignedIn as Function0<Any?>, linkInput, text, true)
    }
    if (autoSubmit && !link.isNullOrEmpty()) {
        F0.c_2.f(c, { _: Any?, _: Any? ->
            submit(link)
            Unit
        } as Function2<Any?, Any?, Any?>, link)
    }

    linkText(c, "Войти в аккаунт по ссылке?")
    if (lookup != null && lookup.found && lookup.name != null) {
        linkText(c, lookup.name)
    }
    StyledTextField(linkInput.value, { value: String -> linkInput.value = value; error.value = null }, !busy.value,
        1, 7, false, null, pressAction { submit(linkInput.value) }, c, 0, 0)
    val message = error.value
    if (message != null) {
        linkText(c, message)
    }
    GradientButton("Войти", null, linkInput.value.isNotBlank(), busy.value, false, null,
        pressAction { submit(linkInput.value) }, c, 0, 0)
    if (showPaste) {
        SecondaryButton("Вставить ссылку", !busy.value, false, null, pressAction {
            val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip
            val pasted = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(context)?.toString() else null
            if (!pasted.isNullOrBlank()) {
                linkInput.value = pasted
                submit(pasted)
            }
        }, c, 0, 0)
    }
    if (onOtherWay != null) {
        LinkButton("Войти в другой аккаунт", !busy.value, false, null, pressAction { onOtherWay.invoke() }, c, 0, 0)
    }
    LinkButton("Назад", true, false, null, pressAction { onBack.invoke() }, c, 0, 0)
    val restart = c.t()
    if (restart != null) {
        restart.d = VpnConnectAction(context, session, api, lookup, onSignedIn as Function0<*>, onBack, link ?: "", force,
            saveLinkToken, parseAndEnroll, enrollApk, loadHomeState, resetVpnSelection, onOtherWay, showPaste, autoSubmit,
            changed, defaults, 0)
    }
}
