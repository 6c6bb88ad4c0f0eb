package com.welvarel.vpn.tunnel

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import app.probe.ServerSwitchMessages
import app.settings.MaintenanceCache
import app.settings.PreferenceStore
import app.tunnel.AdaptedConfig
import app.tunnel.AutoServerInfo
import app.tunnel.CacheEntry
import app.tunnel.Choice
import app.tunnel.ConnectedState
import app.tunnel.CoreController
import app.tunnel.Disconnected
import app.tunnel.EngineController
import app.tunnel.NetState
import app.tunnel.NetworkType
import app.tunnel.SocketProtector
import app.tunnel.VpnStateHolder
import app.vpn.ui.AutoScreensKt
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.auto.NetworkMemory
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import com.welvarel.core.SmCoreStandIn
import libXray.LibXray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.compose.ComposeRoot

/**
 * Auto mode on a made-up pool of three main nodes (de-1, nl-1, fi-1) behind balancer "auto", the
 * probes answered by the core stand-ins (their failingTags fail): which server the service picks,
 * the bad-server report, the per-network memory, the bad-hold ladder and the history screen.
 */
@RunWith(RobolectricTestRunner::class)
class AutoModeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(WelvarelVpnService::class.java)

    private val core = """{"outbounds":[""" + listOf("de-1", "nl-1", "fi-1").joinToString(",") {
        """{"tag":"$it","protocol":"vless","settings":{"vnext":[{"address":"${it.take(2)}.example","port":443}]}}"""
    } + """],"routing":{"balancers":[{"tag":"auto","selector":["de-1","nl-1","fi-1"]}]}}"""

    private fun pool(params: String = "{}") = """{"nodes":[
        {"id":"de-1","tier":"main","tag_prefix":"de-1","country":"de","country_name":"Германия"},
        {"id":"nl-1","tier":"main","tag_prefix":"nl-1","country":"nl","country_name":"Нидерланды"},
        {"id":"fi-1","tier":"main","tag_prefix":"fi-1","country":"fi","country_name":"Финляндия"}],
        "params":$params}"""

    /** The device on a cellular network of [operator] (network key mob:[operator]). */
    fun onCellular(operator: String) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(app.getSystemService(TelephonyManager::class.java)!!).setNetworkOperator(operator)
    }

    /** Auto mode started by the service on the pool, the core running the auto config. */
    fun autoStarted(params: String = "{}"): TunnelController {
        AutoFiles.writeAtomic(AutoFiles.autoFile(app, "pool.json"), pool(params))
        if (EngineController.isRustEngine() && CoreController.handle == 0L) {
            CoreController.startCore(AdaptedConfig(core, null, ArrayList<Any>()), 3)
        }
        service.get().startAutoConnect(core, "auto", null, null)
        return service.get().autoController()
    }

    @After
    fun tearDown() {
        service.get().autoController().reset(true)
        LibXray.failingTags.clear()
        SmCoreStandIn.failingTags.clear()
        SocketProtector.network = null
        MaintenanceCache.hostsState.value = emptySet()
        WelvarelVpnService.memoryLimitState = null
        VpnStateHolder.setNetwork(Disconnected.INSTANCE)
    }

    @Test
    fun chooseServerTakesTheFirstRuleThatMatches() {
        val s = service.get()
        // The auto server the Wi-Fi probe kept for the current auto file (none on disk: stamp 0).
        WelvarelVpnService.memoryLimitState = CacheEntry(0L, AutoServerInfo("Авто", "auto-cfg", "h"))
        val de = "🇩🇪 Германия"
        val mobile = "📡 LTE Москва"
        val wifi = NetState("WIFI", false, "home", 77L, true)
        val underlay = ShadowNetwork.newInstance(5)
        SocketProtector.network = underlay
        s.badNetworkHandle = underlay.networkHandle
        MaintenanceCache.hostsState.value = setOf("германия")
        s.networkType = NetworkType.LTE
        s.lteServer = AutoServerInfo("📡 LTE", "lte-cfg", "h")
        // On LTE with an LTE server, that server wins over every other rule.
        assertEquals(Choice(56, "lte-cfg", "📡 LTE", null), s.chooseServer("de-cfg", de, wifi, false))
        // Cellular blocked: the underlying network marked bad moves a plain server to auto.
        s.cellularBlocked = true
        assertEquals(Choice(48, "auto-cfg", "Авто", null), s.chooseServer("de-cfg", de, wifi, false))
        // A mobile server is exempt there; on unmetered Wi-Fi it gives way to auto and is carried along.
        assertEquals(Choice(56, "auto-cfg", "Авто", mobile), s.chooseServer("lte-cfg", mobile, wifi, false))
        // Another underlying network: the server the maintenance feed lists is degraded.
        s.badNetworkHandle = 1L
        assertEquals(Choice(24, "auto-cfg", "Авто", null), s.chooseServer("de-cfg", de, wifi, false))
        // Nothing matches: the chosen server stays.
        MaintenanceCache.hostsState.value = emptySet()
        assertEquals(Choice(56, "de-cfg", de, null), s.chooseServer("de-cfg", de, wifi, false))
        // A Wi-Fi pinned after a failure there keeps the mobile server: one strike for 6 h, two for 30 days.
        val sevenHoursAgo = System.currentTimeMillis() - 7 * 3_600_000L
        val prefs = PreferenceStore(s).prefs
        prefs.edit().putStringSet("wifi_auto_pins", setOf("home@$sevenHoursAgo@1")).commit()
        assertEquals(Choice(56, "auto-cfg", "Авто", mobile), s.chooseServer("lte-cfg", mobile, wifi, false))
        prefs.edit().putStringSet("wifi_auto_pins", setOf("home@$sevenHoursAgo@2")).commit()
        assertEquals(Choice(56, "lte-cfg", mobile, null), s.chooseServer("lte-cfg", mobile, wifi, false))
    }

    @Test
    fun badServerReportSwitchesWritesBadJsonAndRemembersThePick() {
        onCellular("25001")
        val c = autoStarted()
        assertEquals("de-1", c.currentNodeId())
        LibXray.failingTags += "nl-1"
        SmCoreStandIn.failingTags += "nl-1"
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        VpnStateHolder.setNetwork(ConnectedState("Авто"))
        // "Плохо работает?" in the auto screens: the service gets AUTO op "bad".
        assertTrue(AutoScreensKt.clearBadResult(home))
        val sent: Intent = shadowOf(app).nextStartedService
        assertEquals("bad", sent.getStringExtra("auto_op"))
        service.withIntent(sent).startCommand(0, 1)
        runBlocking { c.watchdogJob!!.join() }

        // nl-1 does not answer, so the balancer goes to fi-1.
        assertEquals("fi-1", c.currentNodeId())
        val bad = TunnelController.json.decodeFromString(AutoController.BadResult.serializer(),
            AutoFiles.readText(AutoFiles.autoFile(app, "bad.json"))!!)
        assertEquals(listOf("done", "switched", "fi-1"), listOf(bad.state, bad.outcome, bad.node))
        // On this network the user got fi-1; de-1 (memory key @de.example) is marked slow here.
        val net = c.loadMemoryBook().nets.getValue("mob:25001") as NetworkMemory.Net
        assertEquals("fi-1", net.userPick)
        assertTrue((net.nodes.getValue("@de.example") as NetworkMemory.Node).slowUntil > System.currentTimeMillis())

        val dialog = ComposeRoot.compose(home) { composer, _ ->
            AutoScreensKt.BadResultDialog(home, ServerSwitchMessages(), H5.Function0<Any?> { null }, composer as F0.q_2, 0)
        }
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(dialog.texts().toString(), dialog.texts().any { it.startsWith("Подключено: Финляндия.") })
    }

    @Test
    fun networkMemoryBringsBackTheFreshPickOnTheSameNetworkOnly() {
        val now = System.currentTimeMillis()
        fun remember(pickedAt: Long) = service.get().autoController().saveMemory(NetworkMemory.Book(mapOf(
            "mob:25001" to NetworkMemory.Net(emptyMap(), emptyMap(), null, 0L, null, now, "fi-1", pickedAt))))
        remember(now - 60_000L)
        onCellular("25001")
        assertEquals("fi-1", autoStarted().currentNodeId())
        onCellular("25002")
        assertEquals("de-1", autoStarted().currentNodeId())
        // A pick older than 6 hours no longer counts.
        remember(now - 6 * 3_600_000L)
        onCellular("25001")
        assertEquals("de-1", autoStarted().currentNodeId())
    }

    @Test
    fun failedNodeIsHeldBackForTheStepOfTheBadHoldLadder() {
        // 0.01 min (600 ms) for a first failure, 60 min for a second.
        val c = autoStarted("""{"bad_hold_min":[0.01,60]}""")
        val pool = c.session!!.settings
        fun cut(id: String): String? { c.cutNode(pool.findNode(id)!!); return c.currentNodeId() }
        assertEquals("nl-1", cut("de-1"))
        assertEquals("fi-1", cut("nl-1"))
        Thread.sleep(700)
        assertEquals("de-1", cut("fi-1"))
        assertEquals("nl-1", cut("de-1"))
        Thread.sleep(700)
        // de-1's second failure holds it for an hour: fi-1 is back first.
        assertEquals("fi-1", cut("nl-1"))
    }

    @Test
    fun historyScreenListsTheJournalLessShadowEntries() {
        AutoFiles.writeAtomic(AutoFiles.autoFile(app, "history.json"),
            """{"events":[{"t":1700000000,"from":"nl-1","to":"de-1","why":"BETTER","shadow":true}]}""")
        // The session's first pick, then de-1 stops answering.
        val c = autoStarted()
        c.cutNode(c.session!!.settings.findNode("de-1")!!)

        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        val texts = ComposeRoot.compose(home) { composer, _ ->
            AutoScreensKt.HistoryScreen(home, ServerSwitchMessages(), H5.Function0<Any?> { null }, composer as F0.q_2, 0)
        }.texts()
        assertTrue(texts.toString(), "Последние 2 смены в режиме «Авто»" in texts)
        val rows = texts.indexOf("🇩🇪 Германия").let { texts.subList(it, it + 4) }
        assertEquals(listOf("🇩🇪 Германия", "🇩🇪 Германия → 🇳🇱 Нидерланды"), listOf(rows[0], rows[2]))
        assertTrue(rows[1], rows[1].endsWith(" · выбран при подключении"))
        assertTrue(rows[3], rows[3].endsWith(" · предыдущий сервер перестал отвечать"))
    }
}
