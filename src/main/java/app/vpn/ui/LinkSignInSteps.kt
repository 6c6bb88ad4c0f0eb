package app.vpn.ui

import android.content.Context
import app.account.ApiClient
import app.settings.PreferenceStore
import app.settings.SubscriptionSync

/**
 * The steps SignInWithLinkTask takes when the link sign-in screen is given none (LinkLoginScreen's
 * defaults): a login code is claimed (/auth/device/handoff/claim), an APK key through the Android
 * handoff (/auth/device/android/claim), the server choice is reset to automatic, and the home state
 * (the subscription Home's gate reads, which the sign-in cleared) is registered as after every
 * other sign-in. Nothing in the app stores a subscription link under a pairing code, so
 * saveLinkToken does nothing and a subscription link is then claimed as that code.
 */
object LinkSignInSteps {
    @JvmStatic
    fun saveLinkToken(): suspend (String, String) -> Unit = { _, _ -> }

    @JvmStatic
    fun parseAndEnroll(api: ApiClient): suspend (String) -> Unit = { code -> api.claimHandoff(code) }

    @JvmStatic
    fun enrollApk(api: ApiClient): suspend (String) -> Unit = { token -> api.claimAndroidHandoff(token) }

    @JvmStatic
    fun resetVpnSelection(context: Context): () -> Unit = { PreferenceStore(context).setSelectedProxy(null) }

    @JvmStatic
    fun loadHomeState(context: Context, api: ApiClient): suspend () -> Unit = { SubscriptionSync.registerSubscription(context, api) }
}
