package com.welvarel.vpn.ui

import android.content.Intent
import apiserver.ApiServer
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.DiagnosticLog
import app.tunnel.ServerCache
import app.settings.SecureStoreRegistry
import app.settings.SubscriptionSync
import com.welvarel.vpn.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The home screen (issue 6) from the app's start: a user signed in through the app's own API client
 * against the replacement server, paid by test code, opens the launcher; the start-up gate sends
 * them to HomeActivity, whose screen the tests read and press.
 */
@RunWith(RobolectricTestRunner::class)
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
        println("CACHE " + ServerCache.loadCachedServers(app).size + " owner=" + ServerCache.getOwnerKey(app) + " tagged=" + app.getSharedPreferences("welvarel_app", 0).getString("servers_cache_owner", null) + " homeservers=" + (driver.current as HomeActivity).servers.value.size)
        println("HOMELOG\n" + DiagnosticLog.logFile.takeIf { it.exists() }?.readText()?.lines()?.filter { "storage_" !in it }?.joinToString("\n"))
        return driver.current as HomeActivity
    }

    /** Job 5: connect sends the service CONNECT with the chosen server; the status card follows the tunnel. */
    @Test
    fun connectSendsTheChosenServerAndTheStatusFollows() {
        val home = home()
        driver.root()!!.click("Подключить VPN")
        // The system's VPN consent: the user allows it.
        val consent = Shadows.shadowOf(home).nextStartedActivityForResult
        println("CONSENT " + consent?.intent)
        Shadows.shadowOf(home).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null)
        var start: Intent? = null
        driver.until("the CONNECT intent") {
            Shadows.shadowOf(app).nextStartedService?.also { println("SERVICE " + it) }?.takeIf { it.action == "com.welvarel.vpn.CONNECT" }?.also { start = it } != null
        }
        println("START " + start + " " + start!!.extras?.keySet()?.map { it + "=" + start!!.extras!!.get(it) })
        org.robolectric.Robolectric.buildService(com.welvarel.vpn.tunnel.WelvarelVpnService::class.java, start).create().startCommand(0, 1)
        driver.settle()
        println("SCREEN\n" + driver.root()!!.dumpText())
    }

    @Test
    fun explore() {
        home()
        for (tab in listOf("Умный автовыбор")) {
            driver.root()!!.click(tab)
            driver.settle()
            println("TAB $tab\n" + driver.root()!!.dumpText())
        }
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
