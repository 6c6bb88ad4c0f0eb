package com.welvarel.vpn.ui

import android.app.Activity
import android.content.Intent
import app.vpn.ui.CabinetHostResolver
import com.welvarel.vpn.tunnel.TunnelRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** Parts of the home screen joined in round 5, from the app's start (HomeUser). */
@RunWith(RobolectricTestRunner::class)
class HomeExtrasTest {
    private val user = HomeUser()
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    /** A cabinet path asked for while the cabinet page is up is loaded into that page (LoadUrlCoroutine). */
    @Test
    fun cabinetPathAskedWhileOpenIsLoaded() {
        val home = user.home()
        driver.root()!!.click("Кабинет")
        driver.until("the cabinet page") { home.webView != null }
        val page = Shadows.shadowOf(home.webView)
        assertEquals(CabinetHostResolver.INSTANCE.cabinetUrl(), page.lastLoadedUrl)
        home.openPath("/devices")
        driver.until("the path loaded") { page.lastLoadedUrl == "https://" + CabinetHostResolver.INSTANCE.currentHost() + "/devices" }
        assertEquals(null, home.urlState.value)
    }

    /**
     * A subscription that ends while Home is up: the refresh ten seconds after the start (one of
     * HomeLaunchCoroutine's jobs) reads it, and the gate takes the place of the connect button.
     */
    @Test
    fun subscriptionEndedWhileUpIsHeldAtTheGate() {
        val home = user.home()
        user.server.accountByEmail("home@user.example")!!.paidUntil = System.currentTimeMillis() - 86_400_000L
        driver.until("the gate") { !driver.shows("Подключить VPN") && driver.shows("Управление доступом — на телефоне") }
        assertFalse(home.isAccessAllowed())
    }

    /**
     * The VIP congratulations: the refresh ten seconds after the start reads the mark the server set (test code sets
     * it), the app claims it (the server takes it off and records the claim) and shows the sheet with the VIP date;
     * "Спасибо!" closes it. Before, a user the server does not call VIP sees no VIP row.
     */
    @Test
    fun vipCongratulationsAreClaimedAndShownWithTheDate() {
        user.home()
        assertFalse(driver.shows("В поддержке отвечаем вам первыми"))
        val account = user.server.accountByEmail("home@user.example")!!
        account.vipSince = "2024-03-01T10:00:00Z"
        account.vipCongrats = true
        driver.until("the congratulations") { driver.shows("Вы теперь VIP-клиент") }
        assertTrue(driver.shows("Спасибо, что вы с нами с марта 2024"))
        assertEquals(listOf("vip congrats claim ${account.id}: true"), user.server.events.filter { it.startsWith("vip") })
        assertFalse(account.vipCongrats)
        driver.root()!!.click("Спасибо!")
        driver.settle()
        assertFalse(driver.shows("Вы теперь VIP-клиент"))
        assertTrue(driver.shows("В поддержке отвечаем вам первыми"))
    }

    /** Job 6 while connected: the server list opens (it reads the network the tunnel runs over). */
    @Test
    @Config(shadows = [TunnelRun.TunStandIn::class])
    fun serverListOpensWhileConnected() {
        val home = user.home()
        driver.root()!!.click("Подключить VPN")
        val consent = Shadows.shadowOf(home).nextStartedActivityForResult
        Shadows.shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null)
        var start: Intent? = null
        driver.until("the CONNECT intent") {
            Shadows.shadowOf(user.app).nextStartedService?.takeIf { it.action == "com.welvarel.vpn.CONNECT" }?.also { start = it } != null
        }
        val run = TunnelRun()
        try {
            run.startService(start)
            run.awaitMirror("connected")
            run.process(false)
            driver.until("the connected status") { driver.shows("Отключить VPN") }
            driver.root()!!.click("Серверы")
            driver.until("the served servers") { driver.shows("Stand-in 1") && driver.shows("Stand-in 2") }
        } finally {
            run.finish()
        }
    }
}
