package com.welvarel.vpn.ui

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import apiserver.ApiServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvarel.vpn.PushService
import app.account.ApiBase
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.AccessSync
import app.settings.SecureStoreRegistry
import app.settings.SubscriptionSync
import com.welvarel.vpn.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowVpnService

/**
 * What the tests against the replacement server share: the server (the app pointed at it, without an earlier
 * test's session), a user signed in through the app's own API client (paid by test code only), and the app driven
 * from the launcher. [start] before a test, [stop] after it.
 */
class HomeUser {
    val app = RuntimeEnvironment.getApplication()
    val server = ApiServer().start()
    val driver = AppDriver()

    fun start() {
        synchronized(SecureStoreRegistry.stores) { SecureStoreRegistry.stores.clear() }
        System.setProperty(ApiBase.PROPERTY, server.apiBase)
    }

    fun stop() {
        driver.close()
        // Home is left resumed; the next test's process starts with no Home in the foreground.
        HomeActivity.isForeground = false
        // Nor a sync loop still waiting for its next pass.
        AccessSync.syncJob?.cancel()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    /** Signs [email] in by e-mail code; [paid] pays the account (test code only) before the subscription is read. */
    fun signIn(email: String, paid: Boolean) {
        val api = ApiClient(SessionStore(app))
        runBlocking {
            api.requestEmailCode(email)
            api.verifyEmailCode(email, server.lastEmailCode(email)!!)
            if (paid) server.accountByEmail(email)!!.paidUntil = System.currentTimeMillis() + 30 * 86_400_000L
            SubscriptionSync.registerSubscription(app, api)
        }
    }

    /** A push of [type] from the server (the replacement sends none), delivered as the system does. */
    fun push(type: String) {
        Robolectric.buildService(PushService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .setPackage(app.packageName).putExtra("type", type)).create().startCommand(0, 1)
    }

    /** The launcher, as the user taps the icon; returns the activity the start-up gate started. */
    fun launch(): Intent? {
        driver.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        return driver.next()
    }

    /** The system's VPN consent that a connect at [home] asks for (ConnectFlow's stage 3, once the servers are loaded). */
    fun consent(home: HomeActivity): ShadowActivity.IntentForResult {
        var asked: ShadowActivity.IntentForResult? = null
        driver.until("the VPN consent") {
            Shadows.shadowOf(home).nextStartedActivityForResult?.takeIf { it.intent.filterEquals(VpnService.prepare(home)) }?.also { asked = it } != null
        }
        return asked!!
    }

    /** Connect pressed at [home] and the system's VPN consent given: the CONNECT intent the app sends the service. */
    fun connectIntent(home: HomeActivity): Intent {
        driver.root()!!.click("Подключить VPN")
        val consent = consent(home)
        // Once given, the system holds the consent and asks no more.
        ShadowVpnService.setPrepareResult(null)
        Shadows.shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null)
        var start: Intent? = null
        driver.until("the CONNECT intent") {
            Shadows.shadowOf(app).nextStartedService?.takeIf { it.action == "com.welvarel.vpn.CONNECT" }?.also { start = it } != null
        }
        return start!!
    }

    /** A paid user at the home screen, its servers loaded. */
    fun home(email: String = "home@user.example"): HomeActivity {
        signIn(email, paid = true)
        val next = launch()
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        driver.open(next)
        driver.until("the home screen with the servers") { driver.shows("Подключить VPN") && (driver.current as HomeActivity).servers.value.isNotEmpty() }
        driver.settle()
        return driver.current as HomeActivity
    }
}
