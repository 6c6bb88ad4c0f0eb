package app.settings

import android.os.Looper
import apiserver.ApiServer
import app.account.ApiBase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import java.time.Duration

/**
 * The maintenance feed (MaintenanceCache.refresh, as the home screen's polling and the VPN service
 * call it) is fetched from the cabinet host (the welvarel.api.base setting points at the replacement
 * server on this machine) and kept: the names of servers under maintenance, without the automatic
 * choice, while the feed is within its ttl.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceFeedTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer(log = {}).start()
            System.setProperty(ApiBase.PROPERTY, server.apiBase)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ApiBase.PROPERTY)
            server.stop()
        }
    }

    private fun refreshWithFeed(generatedAt: Long) {
        server.maintenanceFeed = """{"v":1,"generated_at":$generatedAt,"ttl":600,"servers":[""" +
            """{"names":["🇩🇪  Germany   1","Авто"],"status":"maint"},{"names":["Netherlands"],"status":"ok"}]}"""
        // The feed is fetched at most once in 10 minutes of the process.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        runBlocking { MaintenanceCache.refresh() }
    }

    @Test
    fun serversUnderMaintenanceAreKeptWhileTheFeedIsFresh() {
        val now = System.currentTimeMillis() / 1000
        refreshWithFeed(now)
        assertEquals(setOf("germany 1"), MaintenanceCache.hostsState.value)
        refreshWithFeed(now - 700)
        assertEquals(emptySet<String>(), MaintenanceCache.hostsState.value)
    }
}
