package com.welvarel.vpn.ui

import android.os.Looper
import app.settings.PreferenceStore
import app.tunnel.ServerCache
import com.welvarel.vpn.tunnel.TunnelRun
import com.welvarel.vpn.tunnel.WelvarelVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import java.net.ServerSocket
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import standin.compose.UiNode

/**
 * The home screen from the app's start: a user signed in through the app's own API client
 * against the replacement server, paid by test code, opens the launcher; the start-up gate sends
 * them to HomeActivity, whose screen the tests read and press.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelRun.TunStandIn::class])
class HomeActivityTest {
    private val user = HomeUser()
    private val app = user.app
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    private fun home() = user.home()

    /** Disconnect pressed: the service takes the app's DISCONNECT and the UI's mirror reader sees the tunnel stopped. */
    private fun disconnect(run: TunnelRun, service: ServiceController<WelvarelVpnService>) {
        driver.root()!!.click("Отключить VPN")
        service.withIntent(run.nextServiceStart("com.welvarel.vpn.DISCONNECT"))
        run.process(true)
        service.startCommand(0, 2)
        run.awaitMirror("stopped")
        run.process(false)
    }

    /**
     * Connect (after the system's VPN consent) sends the service CONNECT with the chosen server; the status
     * follows the tunnel the service brings up, and disconnect takes it down again.
     */
    @Test
    fun connectAndDisconnectFollowTheTunnel() {
        val start = user.connectIntent(home())
        assertEquals("Stand-in 1", start.getStringExtra("title"))
        assertTrue(start.getStringExtra("config")!!.contains("\"remarks\":\"Stand-in 1\""))
        val run = TunnelRun()
        try {
            val service = run.startService(start)
            run.awaitMirror("connected")
            run.process(false)
            driver.until("the connected status") { driver.shows("Отключить VPN") && driver.shows("VPN подключён") }
            disconnect(run, service)
            driver.until("the stopped status") { driver.shows("Подключить VPN") && !driver.shows("VPN подключён") }
        } finally {
            run.finish()
        }
    }

    /** The home box's padded column holds the status panel below the main screen, not the box around it. */
    @Test
    fun statusPanelSitsInTheHomeColumn() {
        home()
        val panel = driver.root()!!.findByText("Весь трафик")!!
        assertTrue(generateSequence(panel) { it.parent }.any { node ->
            node.measurePolicy is p0.s_2 && node.modifierElements().any { it.toString() == "androidx.compose.foundation.layout.a_2.k[20, 0.0, 2]" }
        })
    }

    /** The status card's time connected counts from the connect: a return to the app does not start it again. */
    @Test
    fun connectedTimeCountsOnAfterAReturnToTheApp() {
        val home = home()
        val start = user.connectIntent(home)
        val run = TunnelRun()
        try {
            run.startService(start)
            run.awaitMirror("connected")
            run.process(false)
            driver.until("the connected status") { driver.shows("VPN подключён") }
            val since = home.connectedAt.value
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            driver.leaveAndReturn()
            assertEquals(since, home.connectedAt.value)
        } finally {
            run.finish()
        }
    }

    /** The status card's speeds are the tunnel's, read from the service over the mirror binding; "—" after disconnect. */
    @Test
    fun statusCardShowsTheTunnelsSpeeds() {
        val home = home()
        val start = user.connectIntent(home)
        val run = TunnelRun()
        try {
            val service = run.startService(start)
            run.awaitMirror("connected")
            run.process(false)
            run.connectMirror(service)
            fun shown(label: String) = driver.root()!!.texts().let { it.getOrNull(it.indexOf(label) + 1) }
            // The stand-in's upload is under 1 КБ/с, which the card rounds to 0: it is read where the card takes it.
            driver.until("the tunnel's speeds") { shown("Загрузка")!!.matches(Regex("[1-9]\\d* КБ/с")) && home.sessionQuota.value > 0 }
            disconnect(run, service)
            driver.until("no speeds") { shown("Загрузка") == "—" && shown("Отдача") == "—" }
        } finally {
            run.finish()
        }
    }

    /** The server list shows the servers the replacement server serves; a pick becomes the chosen server. */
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

    /** "Проверить" pings the served servers: one that answers (a socket at its port here) shows its latency, the other is marked. */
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

    /** A settings toggle is stored and read back. */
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

    /**
     * A signed-in user without a subscription: the start-up gate lets the session into Home, whose own gate holds
     * them (subscribe, payment check, sign-in) and refuses the connect; paid by test code, "Проверить оплату" reads
     * the account again and the connect runs.
     */
    @Test
    fun userWithoutSubscriptionIsHeldAtHomesGate() {
        user.signIn("free@user.example", paid = false)
        driver.open(user.launch()!!)
        val home = driver.current as HomeActivity
        driver.until("the gate") { driver.shows("Оформить подписку") && driver.shows("Проверить оплату") && driver.shows("Войти в аккаунт") }
        // The connect (requestConnect, what every connect button runs) is refused with its notice; nothing reaches the service.
        home.requestConnect()
        assertEquals("Нет активной подписки", home.toastState.value!!.text)
        assertTrue(generateSequence { Shadows.shadowOf(app).nextStartedService }.none { it.action == "com.welvarel.vpn.CONNECT" })
        // Paid by test code; the server's push for it (sub_refresh) has the app sync the account's servers.
        user.server.accountByEmail("free@user.example")!!.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
        user.push("sub_refresh")
        driver.until("the synced servers") { ServerCache.loadCachedServers(app) != null }
        driver.root()!!.click("Проверить оплату")
        driver.until("Home with access") { driver.shows("Подключить VPN") }
        user.connectIntent(home)
    }
}
