package com.welvarel.vpn.ui

import android.app.Activity
import android.content.Intent
import apiserver.ApiServer
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.PreferenceStore
import app.settings.SecureStoreRegistry
import app.settings.SubscriptionSync
import com.welvarel.vpn.AppDriver
import com.welvarel.vpn.tunnel.TunnelRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import java.net.ServerSocket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import standin.compose.UiNode

/**
 * The home screen (issue 6) from the app's start: a user signed in through the app's own API client
 * against the replacement server, paid by test code, opens the launcher; the start-up gate sends
 * them to HomeActivity, whose screen the tests read and press.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelRun.TunStandIn::class])
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private val driver = AppDriver()

    @Before
    fun pointAtServer() {
        synchronized(SecureStoreRegistry.stores) { SecureStoreRegistry.stores.clear() }
        System.setProperty(ApiBase.PROPERTY, server.apiBase)
    }

    @After
    fun stopServer() {
        driver.close()
        // Home is left resumed; the next test's process starts with no Home in the foreground.
        HomeActivity.isForeground = false
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    /** Signs [email] in by e-mail code; [paid] pays the account (test code only) before the subscription is read. */
    private fun signIn(email: String, paid: Boolean) {
        val api = ApiClient(SessionStore(app))
        runBlocking {
            api.requestEmailCode(email)
            api.verifyEmailCode(email, server.lastEmailCode(email)!!)
            if (paid) server.accountByEmail(email)!!.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
            SubscriptionSync.registerSubscription(app, api)
        }
    }

    /** The launcher, as the user taps the icon; returns the activity the start-up gate started. */
    private fun launch(): Intent? {
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        return driver.next()
    }

    private fun home(email: String = "home@user.example"): HomeActivity {
        signIn(email, paid = true)
        val next = launch()
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        driver.open(next)
        driver.until("the home screen with the servers") { driver.shows("Подключить VPN") && (driver.current as HomeActivity).servers.value.isNotEmpty() }
        driver.settle()
        return driver.current as HomeActivity
    }

    /**
     * Job 5: connect (after the system's VPN consent) sends the service CONNECT with the chosen server; the status
     * follows the tunnel the service brings up, and disconnect takes it down again.
     */
    @Test
    fun connectAndDisconnectFollowTheTunnel() {
        val home = home()
        driver.root()!!.click("Подключить VPN")
        val consent = Shadows.shadowOf(home).nextStartedActivityForResult
        Shadows.shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null)
        var start: Intent? = null
        driver.until("the CONNECT intent") {
            Shadows.shadowOf(app).nextStartedService?.takeIf { it.action == "com.welvarel.vpn.CONNECT" }?.also { start = it } != null
        }
        assertEquals("Stand-in 1", start!!.getStringExtra("title"))
        assertTrue(start!!.getStringExtra("config")!!.contains("\"remarks\":\"Stand-in 1\""))
        val run = TunnelRun()
        try {
            val service = run.startService(start)
            run.awaitMirror("connected")
            run.process(false)
            driver.until("the connected status") { driver.shows("Отключить VPN") && driver.shows("VPN подключён") }
            driver.root()!!.click("Отключить VPN")
            service.withIntent(run.nextServiceStart("com.welvarel.vpn.DISCONNECT"))
            run.process(true)
            service.startCommand(0, 2)
            run.awaitMirror("stopped")
            run.process(false)
            driver.until("the stopped status") { driver.shows("Подключить VPN") && !driver.shows("VPN подключён") }
        } finally {
            run.finish()
        }
    }

    /** Job 6: the server list shows the servers the replacement server serves; a pick becomes the chosen server. */
    @Test
    fun serverListPickChangesTheServer() {
        home()
        driver.root()!!.click("Серверы")
        driver.until("the served servers") { driver.shows("Stand-in 1") && driver.shows("Stand-in 2") }
        driver.root()!!.click("Stand-in 2")
        driver.settle()
        assertEquals("Stand-in 2", PreferenceStore(app).getSelectedProxy())
        assertTrue(driver.shows("Stand-in 2") && !driver.shows("Stand-in 1"))
    }

    /** Job 6: "Проверить" pings the served servers: one that answers (a socket at its port here) shows its latency, the other is marked. */
    @Test
    fun serverListPingsTheServers() {
        ServerSocket(10443).use {
            home()
            driver.root()!!.click("Серверы")
            driver.until("the served servers") { driver.shows("Stand-in 2") }
            driver.root()!!.click("Проверить")
            driver.until("the latencies") { driver.shows("Задержка: ") && driver.shows("Сервер не ответил на замер") }
        }
        assertEquals(setOf("Stand-in 1"), (driver.current as HomeActivity).latencies.value.filterValues { it > 0 }.keys)
    }

    /** Job 9: a settings toggle is stored and read back. */
    @Test
    fun settingsToggleIsStored() {
        home()
        driver.root()!!.click("Настройки")
        driver.until("the settings") { driver.shows("Фильтр рекламы") }
        // The row's switch: the first control inside the row that shows the label.
        val row = driver.root()!!.findByText("Фильтр рекламы")!!.parent!!.parent!!
        fun control(n: UiNode): UiNode? = if (n.clickable() != null) n else n.children.firstNotNullOfOrNull { control(it) }
        control(row)!!.clickable()!!.performClick()
        driver.settle()
        assertTrue(PreferenceStore(app).prefs.getBoolean("ad_filter", false))
        // Read back: the screen shows the switch on.
        val shown = control(driver.root()!!.findByText("Фильтр рекламы")!!.parent!!.parent!!)!!
        assertTrue(shown.modifierElements().any { it.toString() == "toggleable(true)" })
    }

    /** The start-up gate: a signed-in user without a subscription is not let into Home, and Home itself sends them back. */
    @Test
    fun userWithoutAccessIsHeldByTheCheck() {
        signIn("free@user.example", paid = false)
        assertNull(launch())
        driver.open(Intent(app, HomeActivity::class.java))
        assertEquals(LoginActivity::class.java.name, driver.next()!!.component!!.className)
        assertTrue(driver.current.isFinishing)
    }
}
