package app.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ApiBase
import app.cooldown.HostConfig
import com.google.crypto.tink.subtle.Ed25519Verify
import com.welvarel.vpn.UpdateApkProvider
import com.welvarel.vpn.UpdateCheckRunner
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.UpdateVpnStopper
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.TimeUnit

// Проверка и установка обновления: manifest с хостов API, подпись Ed25519, APK в кэше.
object UpdateManager {
    // The manifest lies under the API base; the ApiBase setting (welvarel.api.base) points the app
    // at another server (this machine in runs and tests).
    private const val MANIFEST_PATH = "/app/update/manifest.json"

    // The app's Ed25519 key, the one HostConfig checks the signed hosts list with.
    private const val UPDATE_KEY = "dO6fPzeW/Pwg/4eXmyEQz1HTnRBUmsXK7fcqQKJPOKw="

    private val ROUTES = listOf("direct", "tunnel")

    // Hosts an APK may be downloaded from: the API hosts the app knows.
    @JvmField
    val trustedHosts: Set<String> = HostConfig.API_ENDPOINTS.map { (it as String).lowercase() }.toSet()

    val json = Json { ignoreUnknownKeys = true }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
    }

    suspend fun checkForUpdate(context: Context): UpdateCheckResult =
        coroutineScope { UpdateCheckRunner(context).run(this) }

    // The route that answered last is tried first.
    fun getRouteOrder(context: Context): List<String> {
        val saved = context.getSharedPreferences("welvarel_update", 0).getString("route", null)
        return if (saved != null && saved in ROUTES) listOf(saved) + (ROUTES - saved) else ROUTES
    }

    fun saveRoute(context: Context, route: String) {
        context.getSharedPreferences("welvarel_update", 0).edit().putString("route", route).apply()
    }

    private fun bases(): List<String> {
        if (!System.getProperty(ApiBase.PROPERTY).isNullOrBlank()) return listOf(ApiBase.url(""))
        return HostConfig.CABINET_ENDPOINTS.map { (it as app.cooldown.BaseAddress).base.trimEnd('/') }
    }

    /**
     * "direct" goes to each API base in turn over the network outside the VPN and reports the
     * host that answered to via; "tunnel" asks the first base over the default route.
     */
    @JvmStatic
    suspend fun fetchManifest(route: String?, via: ((String) -> Unit)?): String {
        val candidates = if (route == "tunnel") bases().take(1) else bases()
        val http = if (route == "tunnel") client else directClient()
        var lastError: Throwable? = null
        for (base in candidates) {
            try {
                val request = Request.Builder().url(base + MANIFEST_PATH).build()
                http.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    val text = response.body?.string() ?: throw java.io.IOException("empty manifest")
                    via?.invoke(URI(base).host ?: base)
                    return text
                }
            } catch (e: Throwable) {
                lastError = e
            }
        }
        throw lastError ?: java.io.IOException("no route")
    }

    private fun directClient(): OkHttpClient {
        val context = HostConfig.appContext ?: return client
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return client
        val network = cm.allNetworks.firstOrNull {
            val caps = cm.getNetworkCapabilities(it)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: return client
        return client.newBuilder().socketFactory(network.socketFactory).build()
    }

    /** The APK must come over https from a trusted host, with no port or user info. */
    fun validateManifestUrl(url: String) {
        val uri = URI(url)
        val host = uri.host?.lowercase()
        require(uri.scheme == "https" && host != null && host in trustedHosts && uri.rawAuthority?.lowercase() == host) {
            "untrusted update url"
        }
    }

    /**
     * The signature is Ed25519 over "version\nurl\nsha256\nsize" in UTF-8, Base64 in the manifest.
     * A manifest without one is refused.
     */
    fun verifySignature(manifest: UpdateManifest, publicKey: ByteArray = Base64.getDecoder().decode(UPDATE_KEY)) {
        val signature = manifest.signature ?: throw SecurityException("unsigned manifest")
        val payload = "${manifest.version}\n${manifest.url}\n${manifest.sha256}\n${manifest.size}".toByteArray(Charsets.UTF_8)
        try {
            Ed25519Verify(publicKey).verify(Base64.getDecoder().decode(signature), payload)
        } catch (e: Exception) {
            throw SecurityException("bad manifest signature")
        }
    }

    @JvmStatic
    fun computeSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** Null when the installer was started, else the reason it was not. */
    @JvmStatic
    fun launchInstaller(context: Context, file: File): String? {
        if (!UpdateVpnStopper.stopBeforeInstall(context)) return "Не удалось остановить VPN перед установкой"
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(UpdateApkProvider.uriFor(context, file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            null
        } catch (e: Exception) {
            e.message ?: e.javaClass.simpleName
        }
    }

    /**
     * Downloads the APK named by the manifest to cache/update.apk, checks its SHA-256 and starts
     * the installer. Without the install permission the hash is kept for UpdateResumeCoroutine.
     */
    fun downloadAndInstall(context: Context, manifest: UpdateManifest, progress: (DownloadProgress) -> Unit): String? {
        validateManifestUrl(manifest.url)
        verifySignature(manifest)
        val file = File(context.cacheDir, "update.apk")
        client.newCall(Request.Builder().url(manifest.url).build()).execute().use { response ->
            if (!response.isSuccessful) return "Ошибка загрузки: HTTP ${response.code}"
            val body = response.body ?: return "Ошибка загрузки"
            val total = body.contentLength().takeIf { it > 0 } ?: manifest.size
            file.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(65536)
                    var received = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        received += read
                        progress(DownloadProgress(received, total, 1, false))
                    }
                }
            }
        }
        progress(DownloadProgress(file.length(), manifest.size, 1, true))
        val sha256 = computeSha256(file)
        if (!sha256.equals(manifest.sha256, ignoreCase = true)) {
            file.delete()
            return "Файл обновления повреждён"
        }
        File(context.cacheDir, "update.apk.sha256").writeText(sha256)
        if (!context.packageManager.canRequestPackageInstalls()) {
            context.getSharedPreferences("welvarel_update_pending", 0).edit().putString("sha256", sha256).apply()
            return "Разрешите установку из этого источника"
        }
        return launchInstaller(context, file)
    }
}
