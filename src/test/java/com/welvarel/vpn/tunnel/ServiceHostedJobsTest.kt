package com.welvarel.vpn.tunnel

import app.settings.MaintenanceCache
import app.tunnel.AutoServerInfo
import app.tunnel.CacheEntry
import app.tunnel.ServerCache
import com.welvarel.vpn.auto.NetworkMemory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.runBlocking

/**
 * Jobs of the service that its own paths start: the auto server update, the network memory of a cut
 * node, the failure report of the auto controller's probe jobs.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHostedJobsTest {
    private val auto = AutoModeTest()

    @After
    fun tearDown() = auto.tearDown()

    @Test
    fun aNewAutoServerFileMovesTheAutoRouteOntoIt() {
        val s = auto.service.create().get()
        // The running route is the auto server kept before (the degraded server's stand-in).
        WelvarelVpnService.memoryLimitState = CacheEntry(0L, AutoServerInfo("Авто", "old-cfg", "h"))
        MaintenanceCache.hostsState.value = setOf("германия")
        s.activeServerHost = "de-cfg"
        s.whitelistKey = "🇩🇪 Германия"
        s.activeRoute = "old-cfg"
        // The sync has written a new auto server; the next network event finds the file changed.
        ServerCache.saveAutoServer(RuntimeEnvironment.getApplication(), TunnelRun.server("Авто 2", "auto2.example"), "h2")
        s.onNetworkAvailable(null, null, "network", false)
        // The update ran once and ended (reloadScheduled clear again); the route is the new server.
        TunnelRun.await("the route on the new auto server") { !s.reloadScheduled.get() && s.activeRoute?.contains("auto2.example") == true }
        auto.service.destroy()
    }

    @Test
    fun aCutNodeIsRememberedOnThisNetworkAndItsPickDropped() {
        auto.service.get().autoController().saveMemory(NetworkMemory.Book(mapOf("mob:25001" to NetworkMemory.Net(
            emptyMap(), emptyMap(), null, 0L, null, 0L, "fi-1", System.currentTimeMillis() - 60_000L))))
        auto.onCellular("25001")
        val c = auto.autoStarted()
        assertEquals("fi-1", c.currentNodeId())
        c.cutNode(c.session!!.settings.findNode("fi-1")!!)
        val net = c.loadMemoryBook().nets.getValue("mob:25001") as NetworkMemory.Net
        assertEquals(null, net.userPick)
        assertEquals(1, (net.entries.getValue("@fi.example") as NetworkMemory.Entry).strikes)
        // The next start on this network no longer goes back to fi-1.
        assertEquals("de-1", auto.autoStarted().currentNodeId())
    }

    @Test
    fun aFailingProbeJobOfTheAutoControllerIsLoggedAsWorkFailed() {
        val c = auto.autoStarted()
        c.scheduleProbe("wl_rejected") { error("no route") }
        runBlocking { c.activeJob!!.join() }
        assertTrue(ShadowLog.getLogsForTag("SmDiag").any { "action=work_failed work=wl_rejected" in it.msg && "no route" in it.msg })
    }
}
