package app.settings

import android.content.Intent
import app.account.ApiClient
import app.account2.SessionStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvarel.vpn.PushService
import com.welvarel.vpn.ui.HomeUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * An uncaught exception goes to the CrashHandler WelvarelApp installs, which saves the report in
 * files/crash; the next app sync (here started by a sync push) sends it to /app/crash of the API
 * server (the replacement server on this machine) and drops it, but only while crash reports are
 * allowed (the user's switch, else the server's crash_autoreport flag).
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    private lateinit var dir: File

    private val user = HomeUser()
    private val server = user.server
    private val app = user.app

    @After
    fun stop() = user.stop()

    @Before
    fun crash() {
        user.start()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue("WelvarelApp installs the crash handler", handler is CrashHandler)
        // The reporter is set up once per process, but each test has a new Application in the same
        // process: point it at this one, and forget the crash of an earlier test.
        CrashReporter.appContext = app
        dir = CrashReporter.getCrashDir(app).apply { mkdirs() }
        CrashReporter.crashDir = dir
        CrashReporter.inProgress.set(false)
        handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertEquals(1, dir.list()!!.size)
    }

    private fun signInAndSync(email: String) {
        runBlocking {
            val api = ApiClient(SessionStore(app))
            api.registerByEmail(email, "secret-1", null)
            api.loginWithEmail(email, "secret-1")
        }
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", "sync")
        Robolectric.buildService(PushService::class.java, push).create().startCommand(0, 1)
    }

    private fun crashEvents() = synchronized(server) { server.events.filter { it.startsWith("crash:") } }

    @Test
    fun savedReportIsSentWithTheNextSync() {
        // The user's switch (HomeToggleAction) allows reports.
        app.getSharedPreferences("welvarel_crash_reports", 0).edit().putBoolean("enabled", true).commit()
        signInAndSync("crash1@example.org")
        val sent = crashEvents()
        assertEquals(sent.toString(), 1, sent.size)
        assertTrue(sent[0], sent[0].contains("IllegalStateException") && sent[0].contains("\"kind\":\"crash\""))
        assertEquals(0, dir.list()!!.size)
    }

    @Test
    fun reportStaysWhileReportsAreNotAllowed() {
        val before = crashEvents().size
        signInAndSync("crash2@example.org")
        assertEquals(before, crashEvents().size)
        assertEquals(1, dir.list()!!.size)
    }
}
