package com.welvarel.vpn.ui

import app.account2.SessionStore
import app.settings.PurchaseOffers
import app.vpn.ui.CabinetHostResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowVpnService
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account jobs of the home screen from the launcher, against the replacement server:
 * the subscription and the plans it sells, logout, the support ticket and the cabinet page it opens.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val user = HomeUser()
    private val driver = user.driver
    private val server = user.server

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    /** Settings, with the action section (report, logout ...) opened by its header, which says "Действия". */
    private fun settingsActions() {
        driver.root()!!.click("Настройки")
        driver.settle()
        driver.root()!!.click("Действия")
        driver.settle()
    }

    /**
     * Home loads the plans the server sells; when the server ends the subscription, the connect reads the
     * account again, shows the server's answer (the access gate) and connects nothing.
     */
    @Test
    fun homeTakesThePlansAndTheSubscriptionFromTheServer() {
        val home = user.home()
        driver.until("the server's plans") { home.purchaseOptions.value != null }
        val offers = home.purchaseOptions.value as PurchaseOffers
        assertEquals("Стандарт", offers.tariffName)
        assertEquals(29_900L, offers.month!!.priceKopeks)
        server.accountByEmail("home@user.example")!!.paidUntil = 0
        // The VPN consent was given before: the connect runs the connect flow at once.
        ShadowVpnService.setPrepareResult(null)
        driver.root()!!.click("Подключить VPN")
        driver.until("the gate") { driver.shows("Проверить оплату") }
        assertFalse(driver.shows("Подключить VPN"))
        assertTrue(Shadows.shadowOf(user.app).nextStartedService?.action != "com.welvarel.vpn.CONNECT")
    }

    /**
     * Logout from the settings revokes the session on the server, closes it here and returns to login, which
     * shows no reason for a logout of the user's own.
     */
    @Test
    fun logoutRevokesTheSessionAndReturnsToLogin() {
        val home = user.home()
        val refresh = SessionStore(user.app).getSessionTokens()!!.refreshToken
        settingsActions()
        driver.root()!!.click("Выйти из аккаунта")
        var login: android.content.Intent? = null
        driver.until("the login screen") { driver.next()?.takeIf { it.component?.className == LoginActivity::class.java.name }.also { login = it } != null }
        assertTrue(home.isFinishing)
        driver.open(login!!)
        driver.until("the login form") { driver.shows("Вход в аккаунт") }
        assertFalse(driver.shows("logout"))
        assertFalse(SessionStore(user.app).hasSession())
        // The server no longer takes the revoked refresh token.
        val c = URL(server.apiBase + "/auth/refresh").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write("{\"refresh_token\":\"$refresh\"}".toByteArray()) }
        assertEquals(401, c.responseCode)
    }

    /**
     * "Удалить аккаунт" opens the cabinet's request for it in the WebView; when the cabinet's page then says
     * the account is deleted, the app signs out to the login screen.
     */
    @Test
    fun accountDeletionGoesThroughTheCabinet() {
        val home = user.home()
        settingsActions()
        driver.root()!!.click("Удалить аккаунт")
        driver.until("the cabinet page") { home.webView != null }
        val web = home.webView!!
        val host = CabinetHostResolver.INSTANCE.currentHost()
        assertEquals("https://$host/support?desktop=1&compose=delete-account", Shadows.shadowOf(web).lastLoadedUrl)
        web.webViewClient.onPageFinished(web, "https://$host/account-deleted")
        driver.until("the login screen") { driver.next()?.component?.className == LoginActivity::class.java.name }
        assertFalse(SessionStore(user.app).hasSession())
    }

    /**
     * The phone's "Отправить отчёт" (SupportTicketSender) uploads the report and opens a support ticket on
     * the server that quotes its code, says so, then loads the cabinet's page for that ticket in the WebView.
     */
    @Test
    fun reportOpensASupportTicketAndTheCabinet() {
        val home = user.home()
        settingsActions()
        driver.root()!!.click("Отправить отчёт")
        driver.until("the ticket") { server.tickets.isNotEmpty() }
        val report = server.reports.values.single()
        val ticket = server.tickets.values.single()
        assertTrue(ticket.title.contains(report.code))
        assertTrue(ticket.messages.single().contains(report.code))
        driver.until("the notice") { home.toastState.value?.text == "Отчёт ${report.code} отправлен. Открываем обращение №${ticket.id}" }
        driver.until("the cabinet page") { home.webView != null }
        assertEquals("https://" + CabinetHostResolver.INSTANCE.currentHost() + "/support?ticket=${ticket.id}",
            Shadows.shadowOf(home.webView).lastLoadedUrl)
    }
}
