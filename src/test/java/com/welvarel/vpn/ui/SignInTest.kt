package com.welvarel.vpn.ui

import android.content.Intent
import android.net.Uri
import apiserver.ApiServer
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.settings.SecureStoreRegistry
import app.vpn.ui.OAuthPendingKt
import com.welvarel.vpn.AppDriver
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in from the launcher (LoginActivity through the manifest) against the replacement API server,
 * and where the start-up gate (SubscriptionChecks.hasActiveAccess in routeStartup) then sends the user.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private val driver = AppDriver()

    @Before
    fun pointAtServer() {
        // Each test is a fresh process: the session store is kept once per process.
        synchronized(SecureStoreRegistry.stores) { SecureStoreRegistry.stores.clear() }
        System.setProperty(ApiBase.PROPERTY, server.apiBase)
    }

    @After
    fun stopServer() {
        driver.close()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    /** Starts the launcher entry, waits for the login form with the server's providers and accepts the terms. */
    private fun launch() {
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        driver.until("the login screen") { driver.shows("Вход в аккаунт") && driver.shows("Google") }
        driver.root()!!.click("Принимаю пользовательское соглашение")
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)

    /**
     * A new user asks for a code by e-mail and signs in with it. The session is stored and, without a
     * subscription, the start-up gate lets it into Home (whose own gate holds the user).
     */
    @Test
    fun newUserSignsInByEmailCode() {
        launch()
        val root = driver.root()!!
        root.click("Код на почту")
        root.type(0, "new@user.example")
        root.click("Получить код")
        driver.until("the code field") { driver.shows("КОД ИЗ ПИСЬМА") }
        root.type(1, server.lastEmailCode("new@user.example")!!)
        root.click("Войти")
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertTrue(SessionStore(app).hasSession())
        assertTrue(server.accountByEmail("new@user.example")!!.emailVerified)
        assertTrue(PreferenceStore(app).isSubscriptionBlocked())
    }

    /** A new user registers with a password and signs in with it; unpaid, the gate lets the session into Home. */
    @Test
    fun newUserRegistersAndSignsInByPassword() {
        launch()
        val root = driver.root()!!
        root.click("Нет аккаунта? Создать")
        root.type(1, "pw@user.example")
        root.type(2, "secret-pass-1")
        root.type(3, "secret-pass-1")
        root.click("Создать аккаунт")
        driver.until("the registration") { driver.shows("Письмо для подтверждения отправлено на pw@user.example") }
        root.type(1, "secret-pass-1")
        root.click("Вход")
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertTrue(SessionStore(app).hasSession())
        assertTrue(PreferenceStore(app).isSubscriptionBlocked())
    }

    /** A user who forgot the password asks for a reset letter for the address typed. */
    @Test
    fun forgottenPasswordSendsResetLetter() {
        runBlocking { ApiClient(SessionStore(app)).registerByEmail("lost@user.example", "secret-pass-1", null) }
        launch()
        driver.root()!!.type(0, "lost@user.example")
        driver.root()!!.click("Забыли пароль?")
        driver.until("the reset letter") { driver.shows("Письмо для сброса пароля отправлено на lost@user.example") }
    }

    /**
     * Google sign-in: the app opens the provider's page in the browser; the provider's redirect
     * comes back to OAuthActivity, which exchanges the code and opens Home as a new task.
     */
    @Test
    fun signInWithGoogleThroughTheBrowser() {
        launch()
        driver.root()!!.click("Google")
        var browser: Intent? = null
        driver.until("the browser") { driver.next().also { browser = it } != null }
        assertEquals("accounts.google.com", browser!!.data!!.host)

        driver.start(view(server.oauthRedirect("oauth@user.example")))
        assertTrue(driver.current is OAuthActivity)
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            home!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(SessionStore(app).hasSession())
    }

    /**
     * Telegram: the app opens the bot's link with a deep-link token and polls the server; once the
     * bot confirms the token the session is the confirmed account's (unpaid: Home, at its gate).
     */
    @Test
    fun signInWithTelegram() {
        launch()
        driver.root()!!.click("Telegram")
        var bot: Intent? = null
        driver.until("the bot's link") { driver.next().also { bot = it } != null }
        val token = bot!!.data!!.getQueryParameter("start")!!.removePrefix("webauth_")
        server.confirmDeepLink(token, "tg@user.example")
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
    }

    /**
     * OAuthActivity refuses a redirect for a pending request older than 10 minutes, and one whose
     * state is not the pending one: back to the login screen with the reason, nothing signed in.
     */
    @Test
    fun expiredOrForeignOAuthStateIsRefused() {
        val callback = "https://cabinet.primary-host.example/auth/oauth/callback?code=c1&state="
        OAuthPendingKt.savePending(app, "google", "s1")
        app.getSharedPreferences("oauth_pending", 0).edit()
            .putLong("created_at", System.currentTimeMillis() - 600_001L).commit()
        assertRefused(callback + "s1", "Ссылка входа устарела. Попробуйте ещё раз.")

        OAuthPendingKt.savePending(app, "google", "s1")
        assertRefused(callback + "s2", "Не удалось проверить ответ сервиса входа. Попробуйте ещё раз.")
    }

    private fun assertRefused(redirect: String, message: String) {
        driver.start(view(redirect))
        val back = driver.next()!!
        assertEquals(LoginActivity::class.java.name, back.component!!.className)
        assertEquals(message, back.getStringExtra("auth_error"))
        assertFalse(app.getSharedPreferences("oauth_pending", 0).contains("state"))
        assertFalse(SessionStore(app).hasSession())
        // The login screen it opens says why.
        driver.open(back)
        driver.until("the reason on the login screen") { driver.shows(message) }
    }

    /**
     * A deep link (safemoneyvpn://link) to the subscription of the account already signed in opens
     * Home with a toast; a link to another subscription opens the link screen instead.
     */
    @Test
    fun deepLinkRouting() {
        val api = ApiClient(SessionStore(app))
        runBlocking {
            api.requestEmailCode("link@user.example")
            api.verifyEmailCode("link@user.example", server.lastEmailCode("link@user.example")!!)
        }
        PreferenceStore(app).setSubscriptionUrl("https://sub.beta.example/s/abc123?fmt=raw")

        driver.start(view("safemoneyvpn://link?url=https://sub.beta.example/s/abc123"))
        assertEquals(HomeActivity::class.java.name, driver.next()!!.component!!.className)
        assertEquals("Вы уже в этом аккаунте", ShadowToast.getTextOfLatestToast())

        val other = driver.start(view("safemoneyvpn://link?url=https://sub.beta.example/s/other9")) as LoginActivity
        assertNull(driver.next())
        assertFalse(other.isFinishing)
        assertNull(other.intent.data)
        assertEquals(1, other.linkAttempts)
    }

    /** The password field shows bullets for what is typed, and its keyboard's done key signs in as "Вход" does. */
    @Test
    fun passwordIsHiddenAndItsDoneKeySignsIn() {
        runBlocking { ApiClient(SessionStore(app)).registerByEmail("done@user.example", "secret-pass-1", null) }
        launch()
        val root = driver.root()!!
        root.type(0, "done@user.example")
        root.type(1, "secret-pass-1")
        assertFalse(root.texts().contains("secret-pass-1"))
        assertTrue(root.texts().contains("\u2022".repeat(13)))
        root.pressDone(1)
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
    }

    /**
     * A personal APK carries a handoff token in its signing block: LoginActivity shows the handoff
     * screen for that account, the user switches to it and (paid) is let through to Home; the token
     * is handled then, so the next start goes the usual way.
     */
    @Test
    fun apkHandoffSignsIn() {
        runBlocking { ApiClient(SessionStore(app)).registerByEmail("apk@user.example", "secret-pass-1", null) }
        server.accountByEmail("apk@user.example")!!.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
        app.applicationInfo.sourceDir = apkWithHandoff(server.issueAndroidToken("apk@user.example")).path
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        driver.start(launcher)
        driver.until("the handoff screen") { driver.shows("Переключиться на аккаунт apk@user.example?") }
        driver.root()!!.click("Переключиться")
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)

        driver.start(launcher)
        assertFalse(driver.shows("Переключиться на аккаунт"))
        assertEquals(HomeActivity::class.java.name, driver.next()!!.component!!.className)
    }

    /** A file laid out as an APK: a signing block with the handoff pair (id 0x534D4850), a central directory, its end record. */
    private fun apkWithHandoff(token: String): File {
        fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        val json = """{"v":1,"token":"$token"}""".toByteArray()
        val pair = le(16 + json.size).putLong(8L + json.size).putInt(0x534D4850).putInt(json.size).put(json).array()
        val blockSize = pair.size + 24L
        val block = le(pair.size + 32).putLong(blockSize).put(pair).putLong(blockSize).put("APK Sig Block 42".toByteArray()).array()
        val centralDirectory = ByteArray(46)
        val end = le(22).putInt(0x06054b50).putLong(0L).putInt(centralDirectory.size).putInt(32 + block.size).putShort(0).array()
        return File(app.cacheDir, "personal.apk").apply { writeBytes(ByteArray(32) + block + centralDirectory + end) }
    }
}
