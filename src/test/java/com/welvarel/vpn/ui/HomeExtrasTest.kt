package com.welvarel.vpn.ui

import app.vpn.ui.CabinetHostResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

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
}
