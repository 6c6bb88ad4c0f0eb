package com.welvarel.vpn.ui

import android.os.Build
import android.os.Looper
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.SubscriptionSync
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's device card (LoginActivity's start-up gate holds anyone not signed in there): the trial the
 * server grants a new device, and its rule (once per account and hardware), against apiserver.ApiServer.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceCardTest {
    private val user = HomeUser()
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    /** From the launcher to the device card, terms accepted, then "Подключить пробный"; returns the activity it started. */
    private fun askForTrial(): android.content.Intent? {
        assertNull(user.launch())
        driver.until("the device card") { driver.shows("Пробный период: 3 дн., 10 ГБ") }
        driver.root()!!.click("Принимаю пользовательское соглашение")
        driver.root()!!.click("Подключить пробный")
        var next: android.content.Intent? = null
        driver.until("the answer") { driver.next().also { next = it } != null || driver.shows("Пробный период уже использован") }
        return next
    }

    /** A new device asks for the trial: the server creates its device account, grants the trial, and the gate lets it Home. */
    @Test
    fun newDeviceGetsTrialAndReachesHome() {
        val home = askForTrial()
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        driver.open(home)
        driver.until("the home screen") { driver.shows("Подключить VPN") }
        assertTrue(user.server.accounts.values.single().trialUntil > System.currentTimeMillis())
    }

    /**
     * A new install on hardware that had the trial asks again: the server refuses, the screen says so; the device
     * account made for the request has no access, and Home holds it at its gate.
     */
    @Test
    fun secondTrialOnTheSameHardwareIsRefused() {
        val store = SessionStore(user.app)
        runBlocking {
            val api = ApiClient(store)
            api.createDevice("earlier-install", "earlier-secret", store.hwid, Build.MODEL, "0.7.46", null)
            api.startDeviceTrial()
        }
        store.closeSession(null, true)
        assertNull(askForTrial())
        driver.open(user.launch()!!)
        driver.until("the gate") { driver.shows("Проверить оплату") }
    }

    /**
     * A device account with its trial, signed out here: the card finds the device (DeviceSessionRecoveryJob's lookup)
     * and offers to continue as its account; "Продолжить" restores the session by the device secret, trial and all.
     */
    @Test
    fun signedOutTrialDeviceIsRestored() {
        val store = SessionStore(user.app)
        runBlocking {
            val api = ApiClient(store)
            api.createDevice(store.deviceId, store.deviceSecret, store.hwid, Build.MODEL, "0.7.46", null)
            api.startDeviceTrial()
        }
        store.closeSession(null, true)
        assertNull(user.launch())
        driver.until("the device card") { driver.shows("Продолжить как") }
        driver.root()!!.click("Принимаю пользовательское соглашение")
        driver.root()!!.click("Продолжить")
        var home: android.content.Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertTrue(user.server.accounts.values.single().trialUntil > System.currentTimeMillis())
    }

    /**
     * A trial device signs out in Settings: the login screen's card offers its account again, "Продолжить как …",
     * "Продолжить" and "Выйти" each once in its own control and the terms line once; "Выйти" signs the device out
     * of that account (the server no longer finds it as the account's) and the card offers the trial of a new device.
     */
    @Test
    fun signedOutDevicesCardShowsEachActionOnceAndSignsOut() {
        driver.open(askForTrial()!!)
        driver.until("the home screen") { driver.shows("Подключить VPN") }
        driver.root()!!.click("Настройки")
        driver.settle()
        driver.root()!!.click("Действия")
        driver.settle()
        driver.root()!!.click("Выйти из аккаунта")
        var login: android.content.Intent? = null
        driver.until("the login screen") { driver.next()?.takeIf { it.component?.className == LoginActivity::class.java.name }.also { login = it } != null }
        driver.open(login!!)
        driver.until("the card with its actions") { driver.shows("Выйти") }
        val texts = driver.root()!!.texts()
        for (once in listOf("Продолжить", "Выйти", "Нажимая «Подключить пробный», вы принимаете ")) {
            assertEquals("$once in $texts", 1, texts.count { it == once })
        }
        assertEquals(texts.toString(), 1, texts.count { it.startsWith("Продолжить как ") })
        assertEquals(null, driver.root()!!.findByText("Выйти")!!.parent!!.text)
        driver.root()!!.click("Выйти")
        driver.until("the card of a new device") { driver.shows("Подключить пробный") && !driver.shows("Выйти") }
        assertTrue(user.server.devices.isEmpty())
    }

    /**
     * The owner removes this device (with its trial) from the account: the app's next request closes the session with
     * the reason, and the login screen checks the device again now and then (RemovedDeviceCheck); once the owner has
     * returned it, the session is restored by the device secret and the user is back Home.
     */
    @Test
    fun removedDeviceIsRestoredOnceReturned() {
        val store = SessionStore(user.app)
        val api = ApiClient(store)
        runBlocking {
            api.createDevice(store.deviceId, store.deviceSecret, store.hwid, Build.MODEL, "0.7.46", null)
            api.startDeviceTrial()
            SubscriptionSync.registerSubscription(user.app, api)
            user.server.removeDevice(store.deviceId)
            runCatching { api.fetchBootstrap() }
        }
        assertNull(user.launch())
        driver.until("the reason") { driver.shows("Это устройство удалено из аккаунта") }
        user.server.returnDevice(store.deviceId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        var home: android.content.Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
    }
}
