package com.welvarel.vpn.ui

import android.app.Activity
import android.content.Intent
import app.vpn.ui.CabinetHostResolver
import com.welvarel.vpn.tunnel.TunnelRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        driver.until("the gate") { !driver.shows("Подключить VPN") && driver.shows("Проверить оплату") }
        assertFalse(home.isAccessAllowed())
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
