package com.welvarel.vpn.ui

import app.vpn.ui.CabinetHostResolver
import org.junit.After
import org.junit.Assert.assertEquals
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
}
