package com.welvarel.vpn.ui

import app.vpn.ui.CabinetHostResolver
import com.welvarel.vpn.tunnel.TunnelRun
import app.tunnel.ServerCache
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.tunnel.TunnelController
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
     * HomeLaunchCoroutine's jobs) reads it, and the Expired gate takes the place of the connect button,
     * with the renewals of the plans the server sells.
     */
    @Test
    fun subscriptionEndedWhileUpIsHeldAtTheGate() {
        val home = user.home()
        user.server.accountByEmail("home@user.example")!!.paidUntil = System.currentTimeMillis() - 86_400_000L
        driver.until("the gate") { !driver.shows("Подключить VPN") && driver.shows("Подписка закончилась") }
        assertFalse(home.isAccessAllowed())
        val texts = driver.root()!!.texts()
        // The month price of the plan on sale (299 ₽; the sign follows a no-break space).
        assertTrue(texts.toString(), "Продлить на месяц" in texts && "Продлить на год" in texts && texts.any { it.startsWith("299") })
    }

    /**
     * A paid user at Home after a sync the server asked for (its push) brought the auto pool; the subscription
     * read again in auto mode starts with the auto group of the served servers.
     */
    private fun autoHome(): HomeActivity {
        user.signIn("auto@user.example", paid = true)
        user.push("sync")
        driver.until("the auto group") { ServerCache.loadAutoServer(user.app)?.title == "Авто" }
        driver.open(user.launch()!!)
        driver.until("the home screen") { driver.shows("Подключить VPN") }
        driver.settle()
        return driver.current as HomeActivity
    }

    /**
     * Auto mode's countries: Settings shows the row, its screen the served pool's countries; a pick is stored, and
     * the connect that follows starts the balancer in the country picked (stand-in-2, Нидерланды; the pool's first
     * node is in Финляндия).
     */
    @Test
    @Config(shadows = [TunnelRun.TunStandIn::class])
    fun autoCountryPickedInSettingsIsWhereTheConnectStarts() {
        val home = autoHome()
        driver.root()!!.click("Настройки")
        driver.until("the auto row") { driver.shows("Страны и смена сервера в режиме «Авто»") }
        driver.root()!!.click("Страны и смена сервера в режиме «Авто»")
        driver.until("the countries card") { driver.shows("Страны для автовыбора") && driver.shows("Финляндия") }
        // From all countries to the ones ticked: Финляндия off leaves Нидерланды.
        driver.root()!!.click("Все страны")
        driver.settle()
        driver.root()!!.click("Финляндия")
        driver.settle()
        assertEquals(listOf("NL"), AutoFiles.loadPrefs(user.app).countries)
        driver.root()!!.click("Главная")
        driver.until("the home screen") { driver.shows("Подключить VPN") }
        autoConnect(home) { assertEquals("stand-in-2", it.currentNodeId()) }
    }

    /**
     * Chosen countries with no node in the served pool: the connect's selection pass finds none, the balancer is held
     * on no node and Home shows the "country_down" banner.
     */
    @Test
    @Config(shadows = [TunnelRun.TunStandIn::class])
    fun autoConnectWithNoNodeInTheChosenCountriesShowsCountryDown() {
        val home = autoHome()
        AutoFiles.savePrefs(user.app, AutoFiles.Prefs.copy(AutoFiles.loadPrefs(user.app), false, false, false, false, listOf("DE"), null, 47))
        autoConnect(home) {
            assertEquals(null, it.currentNodeId())
            driver.until("the banner") { driver.shows("Серверы выбранных стран не отвечают") }
        }
    }

    /** Connects the auto group from [home] and runs the service; [connected] is given its auto controller. */
    private fun autoConnect(home: HomeActivity, connected: (TunnelController) -> Unit) {
        val start = user.connectIntent(home)
        assertEquals("Авто", start.getStringExtra("title"))
        val run = TunnelRun()
        try {
            val auto = run.startService(start).get().autoController()
            run.awaitMirror("connected")
            assertTrue(auto.isRunning())
            connected(auto)
        } finally {
            run.finish()
        }
    }

    /** "Умный автовыбор" (no server picked) connects the auto group: the service's balancer runs over the served pool. */
    @Test
    @Config(shadows = [TunnelRun.TunStandIn::class])
    fun smartAutoConnectStartsTheBalancerOverTheServedPool() {
        val home = autoHome()
        assertTrue(driver.shows("Умный автовыбор"))
        autoConnect(home) { auto ->
            assertEquals(listOf("stand-in-1", "stand-in-2"), auto.nodeList(emptySet()).map { it.id })
            assertEquals("stand-in-1", auto.currentNodeId())
        }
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

    /** While connected: the server list opens (it reads the network the tunnel runs over). */
    @Test
    @Config(shadows = [TunnelRun.TunStandIn::class])
    fun serverListOpensWhileConnected() {
        val home = user.home()
        val start = user.connectIntent(home)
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
