package app.settings

import android.os.Looper
import com.welvarel.vpn.ui.HomeUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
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
    private val user = HomeUser()
    private val server = user.server

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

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
