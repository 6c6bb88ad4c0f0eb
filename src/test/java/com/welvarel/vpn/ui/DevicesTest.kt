package com.welvarel.vpn.ui

import app.account.ApiClient
import app.account.ApiException
import app.account2.SessionStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's devices from the app's start: a paid account whose device list is
 * full without this phone opens on the device-limit gate, which lists the devices; disconnecting one
 * removes it on the replacement server and lets this phone in.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    private val user = HomeUser()
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    @Test
    fun limitGateRemovesADeviceOnTheServer() {
        val email = "devices@user.example"
        runBlocking { ApiClient(SessionStore(user.app)).registerByEmail(email, "secret-pass-1", null) }
        // Three other devices (the limit) already hold the account's places.
        user.server.accountByEmail(email)!!.hwids.addAll(listOf("other-1", "other-2", "other-3"))
        // The server list is refused to this phone at the limit (409); the paid subscription is kept.
        assertEquals(409, (runCatching { user.signIn(email, paid = true) }.exceptionOrNull() as ApiException).code)
        driver.open(user.launch()!!)
        driver.until("the device-limit gate with its devices") { driver.root()!!.texts().count { it == "Отключить" } == 3 }
        // The first row is the oldest device the server lists.
        driver.root()!!.click("Отключить")
        driver.until("this phone let in") { driver.shows("Подключить VPN") }
        assertEquals(listOf("other-2", "other-3"), user.server.accountByEmail(email)!!.hwids.toList())
        assertFalse(driver.shows("Отключить"))
    }
}
