package com.welvarel.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.Announcement
import app.settings.AnnouncementBook
import app.settings.AnnouncementStore
import app.settings.PushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.welvarel.vpn.ui.HomeUser
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * A push (the Firebase stand-in delivers it by starting the manifest's service for
 * com.google.firebase.MESSAGING_EVENT) goes through PushService to PushHandler: an announcement
 * becomes a notification and is stored, its shown event and the push id go out with the sync it starts,
 * a sync push fetches the announcements of the API server (the replacement server on this machine)
 * into AnnouncementStore, and a new token is saved.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val user = HomeUser()
    private val server = user.server
    private val app = user.app

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    private fun signIn(email: String) = runBlocking {
        val api = ApiClient(SessionStore(app))
        api.registerByEmail(email, "secret-1", null)
        api.loginWithEmail(email, "secret-1")
    }

    /** Starts the service the manifest names for Firebase messages with the action, as Firebase would. */
    private fun deliver(action: String, vararg extras: Pair<String, String>) {
        val info = app.packageManager.resolveService(
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName), 0)
        assertEquals(PushService::class.java.name, info?.serviceInfo?.name)
        val intent = Intent(action).setPackage(app.packageName)
        extras.forEach { intent.putExtra(it.first, it.second) }
        Robolectric.buildService(PushService::class.java, intent).create().startCommand(0, 1)
    }

    private fun stored(id: Long): Announcement? =
        ((AnnouncementStore.announcementsState.value as AnnouncementBook).items as List<*>)
            .filterIsInstance<Announcement>().firstOrNull { it.id == id }

    @Test
    fun announcePushBecomesNotification() {
        signIn("push1@example.org")
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "type" to "announce", "id" to "1000",
            "kind" to "banner", "title" to "Плановые работы", "text" to "Ночью сервер будет недоступен", "push_id" to "55")
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = Shadows.shadowOf(manager).getNotification("announce", 1000)
        assertNotNull(shown)
        assertEquals("Плановые работы", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ночью сервер будет недоступен", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("banner", stored(1000)?.kind)
        // The shown event starts a sync, which sends it with the push id.
        var body: JSONObject? = null
        for (i in 0 until 100) {
            body = synchronized(server) { server.events.filter { it.startsWith("sync: ") } }
                .map { JSONObject(it.removePrefix("sync: ")) }.firstOrNull { it.has("push_ack") }
            if (body != null) break
            Thread.sleep(50)
        }
        assertNotNull(body)
        assertEquals(55L, body!!.getJSONArray("push_ack").getLong(0))
        val seen = body.getJSONObject("seen").getJSONArray("announcements").getJSONObject(0)
        assertEquals(1000L, seen.getLong("id"))
        assertEquals("shown", seen.getString("state"))
    }

    @Test
    fun syncPushFetchesTheAnnouncements() {
        signIn("push2@example.org")
        synchronized(server) {
            server.announcements += buildJsonObject {
                put("id", 2001); put("revision", 3); put("kind", "dialog"); put("title", "Новые серверы"); put("text", "Добавлены страны")
            }
        }
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "type" to "sync")
        assertTrue(server.events.toString(), server.events.any { it.startsWith("sync:") })
        assertEquals("Новые серверы", stored(2001)?.title)
        assertEquals(3, stored(2001)?.revision)
    }

    @Test
    fun newTokenIsSaved() {
        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN, "token" to "fcm-token-1")
        assertEquals("fcm-token-1", PushHandler.loadToken(app))
    }
}
