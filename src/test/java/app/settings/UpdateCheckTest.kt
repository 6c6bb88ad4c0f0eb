package app.settings

import android.content.Intent
import android.os.Looper
import com.google.crypto.tink.subtle.Ed25519Sign
import app.tunnel.Connecting
import app.tunnel.Disconnected
import app.tunnel.VpnStateHolder
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.UpdateVpnStopper
import com.welvarel.vpn.ui.HomeUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.Base64

/**
 * The update check (UpdateManager.checkForUpdate, as the home and TV screens call it) runs
 * UpdateCheckRunner over its routes against the API server (the welvarel.api.base setting points at
 * the replacement server on this machine). A manifest is taken only from a trusted host and when the
 * app's own key verifies its signature; a key pair made here shows what the signature covers. Before
 * the installer starts, UpdateVpnStopper stops the VPN and waits until it is down.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val user = HomeUser()
    private val server = user.server

    @Before
    fun start() = user.start()

    @After
    fun stop() = user.stop()

    private fun manifestJson(url: String, signature: String?) =
        """{"version":"99.0","url":"$url","sha256":"ab","size":10""" +
            (signature?.let { ""","signature":"$it"""" } ?: "") + "}"

    private fun sign(keys: Ed25519Sign.KeyPair, url: String) = Base64.getEncoder().encodeToString(
        Ed25519Sign(keys.privateKey).sign("99.0\n$url\nab\n10".toByteArray()))

    /** Polls for up to 5 s, running the main looper (the other thread's calls may post to it). */
    private fun <T> awaitOrNull(poll: () -> T?): T? {
        for (i in 0 until 250) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            poll()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun check() = runBlocking { UpdateManager.checkForUpdate(RuntimeEnvironment.getApplication()) }

    @Test
    fun manifestFromTheServerIsRefusedUnlessTrustedAndSignedByTheAppKey() {
        val url = "https://cabinet.alpha.example/update.apk"
        server.updateManifest = manifestJson(url, null)
        assertEquals(UpdateCheckResult.Failed("unsigned manifest"), check())

        server.updateManifest = manifestJson(url, sign(Ed25519Sign.KeyPair.newKeyPair(), url))
        assertEquals(UpdateCheckResult.Failed("bad manifest signature"), check())

        // The download host is checked before the signature: a port or a foreign host is refused.
        server.updateManifest = manifestJson("https://cabinet.alpha.example:8443/update.apk", null)
        assertEquals(UpdateCheckResult.Failed("untrusted update url"), check())
        server.updateManifest = manifestJson("https://files.example/update.apk", null)
        assertEquals(UpdateCheckResult.Failed("untrusted update url"), check())
    }

    @Test
    fun signatureCoversVersionUrlHashAndSize() {
        val keys = Ed25519Sign.KeyPair.newKeyPair()
        val url = "https://cabinet.alpha.example/update.apk"
        val signed = manifestJson(url, sign(keys, url))
        UpdateManager.verifySignature(UpdateManager.json.decodeFromString(UpdateManifest.serializer(), signed), keys.publicKey)
        for (changed in listOf(signed.replace("update.apk", "other.apk"), signed.replace("\"size\":10", "\"size\":11"))) {
            try {
                UpdateManager.verifySignature(UpdateManager.json.decodeFromString(UpdateManifest.serializer(), changed), keys.publicKey)
                fail("a manifest changed after signing must be refused: $changed")
            } catch (expected: SecurityException) {
            }
        }
    }

    @Test
    fun vpnIsStoppedBeforeTheInstallerStarts() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "update.apk").apply { writeText("apk") }
        // The VPN is coming up, as the user asked.
        PreferenceStore(app).setDesiredConnected(true)
        VpnStateHolder.setNetwork(Connecting.INSTANCE)
        val install = CompletableFuture.supplyAsync { UpdateManager.launchInstaller(app, apk) }
        val stop = awaitOrNull { Shadows.shadowOf(app).nextStartedService }
        assertEquals("com.welvarel.vpn.DISCONNECT", stop?.action)
        assertEquals("app_update", stop?.getStringExtra("reason"))
        assertNull("no installer while the VPN is up", Shadows.shadowOf(app).peekNextStartedActivity())
        // The VPN service reports it is down.
        VpnStateHolder.setNetwork(Disconnected.INSTANCE)
        awaitOrNull { install.takeIf { it.isDone } }
        assertNull(install.get(0, TimeUnit.SECONDS))
        val started = Shadows.shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        assertTrue(UpdateVpnStopper.updateInProgress)
    }

    /**
     * An update that waited for the install permission (downloadAndInstall kept the APK's hash for it) goes to the
     * installer once the permission is granted and Home is back in the foreground (UpdateResumeCoroutine, which
     * takes the hash); the installer gets a content URI to the APK that it may read (UpdateApkProvider).
     */
    @Test
    fun updateWaitingForTheInstallPermissionResumesWhenHomeIsBack() {
        user.home()
        val app = user.app
        val apk = File(app.cacheDir, "update.apk").apply { writeText("apk") }
        app.getSharedPreferences("welvarel_update_pending", 0).edit().putString("sha256", UpdateManager.computeSha256(apk)).apply()
        // The user allows installs from this source in the system's screen, then comes back.
        Shadows.shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        user.driver.leaveAndReturn()
        val started = awaitOrNull { Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
        assertEquals("content", started.data!!.scheme)
        assertTrue(started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("apk", app.contentResolver.openInputStream(started.data!!)!!.use { it.reader().readText() })
        assertNull(app.getSharedPreferences("welvarel_update_pending", 0).getString("sha256", null))
    }
}
