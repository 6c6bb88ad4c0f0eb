package com.welvarel.vpn.ui

import android.content.Intent
import apiserver.ApiServer
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.SecureStoreRegistry
import app.settings.SubscriptionSync
import com.welvarel.vpn.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account's devices (issue 6, job 10) from the app's start: a paid account whose device list is
 * full without this phone opens on the device-limit gate, which lists the devices; disconnecting one
 * removes it on the replacement server and lets this phone in.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private val driver = AppDriver()

    @After
    fun stop() {
        driver.close()
        HomeActivity.isForeground = false
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    @Test
    fun limitGateRemovesADeviceOnTheServer() {
        synchronized(SecureStoreRegistry.stores) { SecureStoreRegistry.stores.clear() }
        System.setProperty(ApiBase.PROPERTY, server.apiBase)
        val email = "devices@user.example"
        val api = ApiClient(SessionStore(app))
        runBlocking {
            api.requestEmailCode(email)
            api.verifyEmailCode(email, server.lastEmailCode(email)!!)
            val account = server.accountByEmail(email)!!
            account.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
            // Three other devices (the limit) already hold the account's places.
            account.hwids.addAll(listOf("other-1", "other-2", "other-3"))
            // The server list is refused to this phone at the limit (409).
            assertEquals(409, (runCatching { SubscriptionSync.registerSubscription(app, api) }.exceptionOrNull() as app.account.ApiException).code)
        }
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        driver.open(driver.next()!!)
        driver.until("the device-limit gate with its devices") { driver.root()!!.texts().count { it == "Отключить" } == 3 }
        // The first row is the oldest device the server lists.
        driver.root()!!.click("Отключить")
        driver.until("this phone let in") { driver.shows("Подключить VPN") }
        assertEquals(listOf("other-2", "other-3"), server.accountByEmail(email)!!.hwids.toList())
        assertFalse(driver.shows("Отключить"))
    }
}
