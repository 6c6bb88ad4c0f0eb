package com.welvarel.vpn.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.contentOf
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.ApkKey
import app.settings.DeepLinkParser
import app.settings.Handoff
import app.settings.Invalid
import app.settings.LinkStatus
import app.settings.LinkToken
import app.settings.PairingCode
import app.settings.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/**
 * A deep link (safemoneyvpn://link?...) opens LoginActivity, the manifest's activity for it. Signed
 * in, a link to the account already in use goes to HomeActivity with a note; a link to another
 * account asks whether to sign in by the link. DeepLinkParser tells what a link or pasted text carries: a
 * pairing code, an APK key, a handoff code or a link token, or why it is not taken.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val user = HomeUser()
    private val server = user.server
    private val app = user.app

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    private fun open(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun linkOfTheAccountInUseGoesHome() {
        runBlocking {
            val api = ApiClient(SessionStore(app))
            api.registerByEmail("link@example.org", "secret-1", null)
            api.loginWithEmail("link@example.org", "secret-1")
        }
        // The subscription link the app keeps for the account (as the server gave it).
        PreferenceStore(app).setSubscriptionUrl("https://user.alpha.example/sub/abc")

        val same = open("safemoneyvpn://link?sub=https://user.alpha.example/sub/abc")
        assertEquals(HomeActivity::class.java.name, Shadows.shadowOf(same).nextStartedActivity?.component?.className)
        assertEquals("Вы уже в этом аккаунте", ShadowToast.getTextOfLatestToast())
        assertTrue(same.isFinishing)

        val other = open("safemoneyvpn://link?sub=https://user.alpha.example/sub/other") as LoginActivity
        assertNull(Shadows.shadowOf(other).nextStartedActivity)
        assertFalse(other.isFinishing)
        assertEquals(1, other.linkAttempts)
        assertNotNull(contentOf(other)!!.findByText("Войти в аккаунт по ссылке?"))
    }

    @Test
    fun parserTellsWhatTheTextCarries() {
        val key = "Ab3_-Ab3_-Ab3_-Ab3_-Ab3_-Ab3_-Ab3_-Ab3_-Ab3"
        val connect = "https://cabinet.alpha-site.example/miniapp/connect-v3.html?login=abcd-efgh-2345"
        assertEquals(PairingCode("ABCDEFGH2345"), DeepLinkParser.parse(" abcd-efgh 2345 "))
        assertEquals(ApkKey(key), DeepLinkParser.parse(key))
        assertEquals(ApkKey(key), DeepLinkParser.parse("linkapp://link?apk=$key"))
        assertEquals(Handoff("ABCDEFGH2345"), DeepLinkParser.parse(connect))
        assertEquals(LinkToken("https://user.alpha.example/sub/abc"),
            DeepLinkParser.parse("Ваша ссылка: http://user.alpha.example/sub/abc?x=1."))
        // for=close withholds the code; a port, or a host the app does not know, is foreign.
        for (foreign in listOf("$connect&for=close", "https://user.alpha.example:8443/sub/abc", "https://evil.example/sub/abc")) {
            assertEquals(foreign, Invalid(LinkStatus.FOREIGN_LINK), DeepLinkParser.parse(foreign))
        }
        assertEquals(Invalid(LinkStatus.OTHER_APP), DeepLinkParser.parse("tg://resolve?domain=x"))
        assertEquals(Invalid(LinkStatus.EMPTY), DeepLinkParser.parse("   "))
    }
}
