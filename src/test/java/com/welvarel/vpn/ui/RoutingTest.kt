package com.welvarel.vpn.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.vpn.ui.RoutingScreens
import com.welvarel.vpn.tunnel.TunnelRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import standin.compose.UiNode

/** The routes tab: split tunnelling by app and the site rules, from a paid user's home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunnelRun.TunStandIn::class])
class RoutingTest {
    private val user = HomeUser()
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    /** The first control within a node. */
    private fun control(n: UiNode): UiNode? = if (n.clickable() != null) n else n.children.firstNotNullOfOrNull { control(it) }

    /** "Только выбранные" and an installed app switched on are stored, and the screen shows the app as chosen. */
    @Test
    fun selectedAppIsStoredAndShown() {
        val pkg = "org.example.maps"
        Shadows.shadowOf(user.app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Example Maps" }
        })
        user.home()
        driver.root()!!.click("Маршруты")
        driver.until("the installed app count") { driver.shows("1 приложение на телефоне") }
        driver.root()!!.click("Только выбранные")
        driver.root()!!.click("Все приложения")
        driver.until("the app in the list") { driver.shows("Example Maps") }
        // The row's switch: the first control in the row that shows the label.
        control(driver.root()!!.findByText("Example Maps")!!.parent!!)!!.clickable()!!.performClick()
        driver.settle()
        val store = PreferenceStore(user.app)
        assertEquals(RoutingMode.Selective, store.getMode())
        assertEquals(setOf(pkg), store.getSelectedApps())
        // Read back from the store: the tab opened again, its full list closed, lists the app as chosen.
        driver.root()!!.click("Главная")
        driver.settle()
        assertTrue(driver.shows("Через VPN: 1 приложение"))
        driver.root()!!.click("Маршруты")
        driver.settle()
        assertTrue(driver.shows("Через VPN: 1 приложение") && driver.shows("Example Maps") && !driver.shows("Пока ничего"))
    }

    /** Home's count in the full mode is of the apps sent past the VPN (not of the installed apps): none, then the two picked. */
    @Test
    fun homeCountsTheAppsSentPastTheVpn() {
        for (pkg in listOf("org.example.bank", "org.example.post")) {
            Shadows.shadowOf(user.app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                requestedPermissions = arrayOf(android.Manifest.permission.INTERNET)
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
            })
        }
        user.home()
        assertTrue(driver.shows("Все приложения идут через VPN"))
        driver.root()!!.click("Маршруты")
        driver.root()!!.click("Все приложения")
        driver.until("the apps in the list") { driver.shows("org.example.post") }
        for (pkg in listOf("org.example.bank", "org.example.post")) {
            control(driver.root()!!.findByText(pkg)!!.parent!!)!!.clickable()!!.performClick()
            driver.settle()
        }
        driver.root()!!.click("Главная")
        driver.until("the count") { driver.shows("Мимо VPN: 2 приложения") }
    }

    /**
     * The expert rules: a saved site rule is listed in its section, and its delete button saves the rules
     * without it (the sections' add handlers were cast to an interface they do not implement: opening them threw).
     */
    @Test
    fun savedSiteRuleIsListedAndDeleted() {
        val store = PreferenceStore(user.app)
        store.setManualRules(listOf(RoutingScreens.createRoutingRule("old.example", "DIRECT", true)))
        user.home()
        driver.root()!!.click("Маршруты")
        driver.root()!!.click("Тонкая настройка")
        driver.until("the saved rule") { driver.shows("Сайт или IP мимо VPN") && driver.shows("old.example") }
        // The row's one control is its delete button.
        control(driver.root()!!.findByText("old.example")!!.parent!!.parent!!)!!.clickable()!!.performClick()
        driver.settle()
        assertEquals(emptyList<Any>(), store.getManualRules())
        assertTrue(!driver.shows("old.example"))
    }
}
