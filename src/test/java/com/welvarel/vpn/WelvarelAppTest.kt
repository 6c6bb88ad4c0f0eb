package com.welvarel.vpn

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import app.tunnel.CoreRuntime
import app.tunnel.EngineController
import app.vpn.ui.VpnStatusHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowApplication

/** WelvarelApp.onCreate, as each of the app's two processes starts it. */
@RunWith(RobolectricTestRunner::class)
class WelvarelAppTest {

    /**
     * The UI process (the manifest's application, started by Robolectric): the install's update
     * stamp is stored, and the power-save receiver publishes the mode to the UI state.
     */
    @Test
    fun uiProcessStart() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WelvarelApp)
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        assertEquals("${info.longVersionCode}:${info.lastUpdateTime}",
            app.getSharedPreferences("sm_update_stamp", 0).getString("package_stamp", null))

        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, VpnStatusHolder.proxyActiveState.value)
    }

    /**
     * The ":vpn" process: the core ran with the Rust engine in pid 4242 and that process died of a
     * native crash (exit reason 5); with an earlier crash 10 minutes ago that is two in 30 minutes,
     * so the next start falls back to the Go engine. Nothing of the UI process is set up there.
     */
    @Test
    // Its own sandbox (the package named holds no class): FeatureFlags reads the process name once
    // per sandbox, so here the app is started by hand in a process named "<package>:vpn".
    @Config(application = Application::class, instrumentedPackages = ["com.welvarel.vpn.vpnprocess"])
    fun vpnProcessStartRecordsCoreCrash() {
        val host = RuntimeEnvironment.getApplication()
        val vpnProcess = host.packageName + ":vpn"
        val earlier = System.currentTimeMillis() - 600_000L
        File(host.filesDir, "core_engine.properties")
            .writeText("running=rust\nrunning_pid=4242\nfailures=$earlier:crash\n")
        shadowOf(host.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(vpnProcess).setPid(4242)
                .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).build())
        ShadowApplication.setProcessName(vpnProcess)

        val app = WelvarelApp()
        shadowOf(app).callAttach(host.baseContext)
        app.onCreate()

        val state = EngineController.INSTANCE.loadState()
        assertEquals(2, state.failures.count { it.kind == "crash" })
        assertEquals("crash", state.fallbackReason)
        assertEquals(CoreRuntime.GO, EngineController.resolveEngine(state, System.currentTimeMillis()).first)
        val actions = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        assertFalse(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED in actions)
        assertFalse(app.getSharedPreferences("sm_update_stamp", 0).contains("package_stamp"))
    }
}
