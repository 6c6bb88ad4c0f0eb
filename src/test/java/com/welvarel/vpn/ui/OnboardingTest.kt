package com.welvarel.vpn.ui

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import app.settings.AppSync
import app.settings.ConnectionState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * What the home screen asks once and then remembers, and the launcher icon the settings switch,
 * from the app's start: a paid user (test code pays) opens the launcher and the start-up gate lets them into Home.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val user = HomeUser()
    private val driver = user.driver

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    /**
     * A first start (no session) opens the login form with the agreement row; its "Подробнее" shows what the app
     * sends and why, and "Согласен" there accepts the terms: the row stays ticked and the dialog closes.
     */
    @Test
    fun agreementShownAtFirstStartIsAccepted() {
        user.launch()
        driver.until("the login form") { driver.shows("Принимаю пользовательское соглашение") }
        driver.root()!!.click("Подробнее")
        driver.until("the agreement") { driver.shows("Какие данные использует") }
        driver.root()!!.click("Согласен")
        driver.settle()
        assertFalse(driver.shows("Какие данные использует"))
        var row = driver.root()!!.findByText("Принимаю пользовательское соглашение")!!
        while (row.clickable() == null) row = row.parent!!
        assertTrue(row.modifierElements().any { it.toString() == "toggleable(true)" })
    }

    /**
     * The first start after the server raised the oldest build it accepts (min_version_code of the sync) asks to
     * update (HomeContentLambda's DialogCheckContinuation); the ask is stored, so the next start within the day does
     * not ask again.
     */
    @Test
    fun outdatedBuildIsAskedOnceAtStart() {
        user.server.minVersionCode = 10_000
        user.signIn("home@user.example", paid = true)
        // The sync a push starts brings the server's minimum to the app.
        runBlocking { AppSync.runSync(user.app, "push", 0L) }
        driver.open(user.launch()!!)
        driver.until("the update prompt") { driver.shows("Доступна новая версия") }
        val asked = user.app.getSharedPreferences("welvarel_appsync", 0).getLong("update_asked_at", 0L)
        assertTrue(asked > 0L)
        driver.root()!!.click("Закрыть")
        driver.settle()
        assertFalse(driver.shows("Доступна новая версия"))

        driver.open(user.launch()!!)
        driver.until("the home screen") { driver.shows("Подключить VPN") }
        driver.settle()
        assertFalse(driver.shows("Доступна новая версия"))
        assertEquals(asked, user.app.getSharedPreferences("welvarel_appsync", 0).getLong("update_asked_at", 0L))
    }

    /**
     * A refused VPN consent raises Home's retry dialog (HomeActivityCallback 1) and sends nothing to the service; its
     * cancel button closes it; the consent given at the next connect connects.
     */
    @Test
    fun refusedVpnConsentShowsTheRetryDialog() {
        val home = user.home()
        driver.root()!!.click("Подключить VPN")
        Shadows.shadowOf(home).receiveResult(user.consent(home).intent, Activity.RESULT_CANCELED, null)
        driver.until("the retry dialog") { driver.shows("Разрешите подключение VPN") }
        assertTrue(generateSequence { Shadows.shadowOf(user.app).nextStartedService }.none { it.action == "com.welvarel.vpn.CONNECT" })
        driver.root()!!.click("Отмена")
        driver.settle()
        assertFalse(driver.shows("Разрешите подключение VPN"))
        user.connectIntent(home)
    }

    /** The settings' connection check asks the service to probe; a probe that never answers is told after 20 s (ConnectionCheckCoroutine). */
    @Test
    fun connectionCheckWithoutAnswerIsTold() {
        user.home()
        driver.root()!!.click("Настройки")
        driver.until("the settings") { driver.shows("Проверить соединение") }
        driver.root()!!.click("Проверить соединение")
        assertTrue(generateSequence { Shadows.shadowOf(user.app).nextStartedService }.any { it.action == "com.welvarel.vpn.PROBE" })
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        driver.until("the notice") { driver.shows("Проверка не ответила. Попробуйте ещё раз") }
    }

    /** The icon picked in the settings enables its launcher alias and disables the others; the launcher starts the app through it. */
    @Test
    fun pickedLauncherIconEnablesItsAlias() {
        user.home()
        driver.root()!!.click("Настройки")
        driver.until("the settings") { driver.shows("Значок приложения") }
        driver.root()!!.click("Значок приложения")
        driver.until("the icon picker") { driver.shows("Welvarel VPN 2") }
        driver.root()!!.click("Welvarel VPN 2")
        driver.root()!!.click("Применить")
        driver.settle()
        val pm = user.app.packageManager
        for (icon in ConnectionState.values()) {
            val state = pm.getComponentEnabledSetting(ComponentName(user.app, icon.componentClassName))
            val expected = if (icon == ConnectionState.Alternate2) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            assertEquals(icon.name, expected, state)
        }
        assertEquals(HomeActivity::class.java.name, user.launch()!!.component!!.className)
    }
}
