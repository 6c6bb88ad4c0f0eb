package com.welvarel.vpn.ui

import android.content.Intent
import apiserver.ApiServer
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.SecureStoreRegistry
import com.welvarel.vpn.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start path as a user takes it: the launcher's login form, a sign-in first refused for the
 * terms and sent again once they are ticked, the start-up gate's Home for a paid account, and Home
 * staying open.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private val driver = AppDriver()

    @After
    fun stop() {
        driver.close()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    @Test
    fun paidSignInAfterLateConsentOpensHome() {
        synchronized(SecureStoreRegistry.stores) { SecureStoreRegistry.stores.clear() }
        System.setProperty(ApiBase.PROPERTY, server.apiBase)
        runBlocking { ApiClient(SessionStore(app)).registerByEmail("home@user.example", "secret-pass-1", null) }
        server.accountByEmail("home@user.example")!!.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        driver.until("the login screen") { driver.shows("Вход в аккаунт") }
        val root = driver.root()!!
        root.type(0, "home@user.example")
        root.type(1, "secret-pass-1")
        root.click("Вход")
        driver.until("the request for the terms") { driver.shows("Чтобы продолжить, примите условия использования") }
        root.click("Принимаю пользовательское соглашение")
        root.click("Вход")
        var home: Intent? = null
        driver.until("Home") { driver.next().also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)

        // Home is ended after the test, so that its sync loops do not run on into later tests.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        try {
            driver.current = controller.get()
            driver.until("Home's screen") { driver.shows("Подключить VPN") }
            driver.settle()
            assertFalse(driver.current.isFinishing)
            assertNull(driver.next())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
