/*
 * Wraps the account server's HTTP API for sign-in, device registration, session refresh, support
 * tickets and app sync, and sends every call through one shared pipeline. Most public methods
 * build a JSON body and call sendAuthorized. That method adds the bearer token, refreshes the
 * token when it is near expiry or rejected with 401, and turns non-2xx answers into ApiException.
 * Below it, sendWithRetry repeats requests after IOException, and executeWithFallback switches
 * hosts when the main one is blocked or fails. Refreshes are serialized by a companion mutex and
 * merged through the shared SessionRefresher. A rejected refresh falls back to recoverSession, and
 * successful sign-ins are written through saveSession.
 */
package app.account

import android.os.Build
import android.os.SystemClock
import android.util.Log
import app.account2.SessionStore
import app.cooldown.BaseAddress
import app.cooldown.HostConfig
import app.cooldown.HttpExecutor
import app.cooldown.NonRetryableException
import app.info.AppInfo
import app.refresh.SessionRefresher
import app.settings.DeviceFingerprint
import app.settings.DiagnosticLog
import app.settings.SecureStoreRegistry
import app.settings.StorageUnavailableException
import app.tunnel.ConnectedState
import app.tunnel.NetworkClients
import app.tunnel.ProxyController
import app.tunnel.SocketProtector
import app.tunnel.VpnStateHolder
import app.tv.TvDeviceUtil
import com.welvarel.vpn.api.AccessRole
import com.welvarel.vpn.api.AndroidHandoffPreview
import com.welvarel.vpn.api.AuthResponse
import com.welvarel.vpn.api.BootstrapResponse
import com.welvarel.vpn.api.DeepLinkTokenResponse
import com.welvarel.vpn.api.DeviceAuthResponse
import com.welvarel.vpn.api.DeviceAvailability
import com.welvarel.vpn.api.DeviceLookupResponse
import com.welvarel.vpn.api.DevicePayload
import com.welvarel.vpn.api.DeviceProbeResponse
import com.welvarel.vpn.api.DeviceRegistration
import com.welvarel.vpn.api.DeviceStateResponse
import com.welvarel.vpn.api.DeviceSyncResponse
import com.welvarel.vpn.api.DeviceTrialResponse
import com.welvarel.vpn.api.OAuthAuthorizeResponse
import com.welvarel.vpn.api.OAuthProviderInfo
import com.welvarel.vpn.api.OAuthProvidersResponse
import com.welvarel.vpn.api.RefreshResponse
import com.welvarel.vpn.api.VipCongratsClaim
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import m6.B_2
import m6.I_2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.net.InetAddress
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Holds no tokens itself: every read and write of session state goes through sessionStore. The
 * refresh mutex, the refresher job and lastTransport live in the companion, so every instance in
 * the process shares them.
 */
class ApiClient(
    val sessionStore: SessionStore
) {
    /**
     * The provider runs on every read of httpClient, so each request uses whatever client
     * NetworkClients returns at that moment rather than one captured at construction.
     */
    private val httpClientProvider: () -> OkHttpClient = { NetworkClients.INSTANCE.networkClient() }
    private val httpClient: OkHttpClient
        get() = httpClientProvider()

    /**
     * encodeDefaults makes serialized data classes such as DevicePayload include fields left at
     * their default values, so request bodies always carry every declared field.
     */
    val json = Json { encodeDefaults = true }
    /**
     * Serializes refreshAccessRole, so concurrent callers see the throttle timestamp written by
     * the first one and only one /auth/access request is in flight from this instance.
     */
    private val accessMutex = Mutex()
    /**
     * Elapsed-realtime mark of the last /auth/access check. 0 means never checked, which
     * refreshAccessRole treats as due. saveSession resets it so a new session re-checks on the
     * next call.
     */
    private var lastAccessCheckMillis: Long = 0L

    // Set when the server does not know the device secret or rate-limits recovery.
    @Volatile
    var deviceRecoveryBlocked: Boolean = false

    /**
     * Unauthenticated, so the provider list can be fetched before any session exists.
     */
    suspend fun fetchOAuthProviders(): List<OAuthProviderInfo> {
        val response = sendAuthorized("GET", "/auth/oauth/providers", null, authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<OAuthProvidersResponse>(response.body).providers
    }

    suspend fun fetchOAuthAuthorization(provider: String): OAuthAuthorizeResponse {
        // Only names in allowedOAuthProviders are put into the URL, so an arbitrary string never
        // becomes a path segment.
        if (provider !in allowedOAuthProviders) {
            throw IllegalArgumentException("Неизвестный провайдер авторизации")
        }
        val response = sendAuthorized("GET", "/auth/oauth/$provider/authorize", null, authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<OAuthAuthorizeResponse>(response.body)
    }

    suspend fun oauthCallback(provider: String, code: String, state: String, deviceId: String?): AuthResponse {
        if (provider !in allowedOAuthProviders) {
            throw IllegalArgumentException("Неизвестный провайдер авторизации")
        }
        // A null or blank deviceId is left out of the body entirely rather than sent as an empty
        // value.
        val payload = buildMap {
            put("code", code)
            put("state", state)
            deviceId?.takeIf { it.isNotBlank() }?.let { put("device_id", it) }
        }
        val response = sendAuthorized("POST", "/auth/oauth/$provider/callback", json.encodeToString(payload), authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<AuthResponse>(response.body)
        // Stores the tokens before returning, so the caller can make authorized requests right
        // away.
        saveSession(auth)
        return auth
    }


    /**
     * Resolves the access token, sends through sendWithRetry, retries once after a 401, and
     * converts every non-success status into ApiException. With authorized false no Authorization
     * header is sent. allowAccepted makes 202 count as success, which pollDeepLink relies on.
     * requestTagger is passed down unchanged.
     */
    private suspend fun sendAuthorized(
        method: String,
        path: String,
        body: String?,
        authorized: Boolean = true,
        allowAccepted: Boolean = false,
        requestTagger: ((String) -> String)? = null
    ): RawResponse {
        // Snapshot of the session epoch. It is compared later so that a close_access reaction
        // never writes a role into a session that began after this request started.
        val startEpoch = SessionStore.accessEpoch.get()
        // Any non-GET request outside /app/ ends the reuse window of the last refresh.
        if (method != "GET" && !path.startsWith("/app/")) {
            // Locks the same monitor that awaitSessionRefresh uses. Zeroing lastRefreshed closes
            // the three-second reuse window, so the next awaitSessionRefresh starts a new refresh
            // instead of reusing the previous result.
            synchronized(sessionRefresher) { sessionRefresher.lastRefreshed = 0L }
        }
        var accessToken: String? = null
        if (authorized) {
            val active = sessionStore.getSessionTokens()
                ?: throw ApiException(401, "Нет активной сессии", null)
            accessToken = active.accessToken
            // Refreshes in advance when less than a minute is left; an expiresAt of 0 means
            // unknown and skips this. Example: expiresAt = now + 45_000 gives 45_000 < 60_000, so
            // the token is refreshed before sending.
            if (active.expiresAt > 0L && active.expiresAt - System.currentTimeMillis() < 60_000) {
                // A failed advance refresh is not fatal because the old token is still tried. The
                // only failure rethrown is an ApiException after which the store holds no tokens,
                // plus cancellation, which always propagates.
                val refreshed = try {
                    refreshSession(active.accessToken)
                    true
                } catch (error: CancellationException) {
                    throw error
                } catch (error: ApiException) {
                    // refreshSession clears the session on a final rejection. Once the tokens are
                    // gone there is nothing left to send with, so the error is rethrown.
                    if (sessionStore.getSessionTokens() == null) {
                        throw error
                    }
                    false
                } catch (error: Exception) {
                    false
                }
                // The store is read again because refreshSession writes the new tokens there
                // instead of returning them.
                if (refreshed) {
                    accessToken = (sessionStore.getSessionTokens()
                        ?: throw ApiException(401, "Нет активной сессии", null)).accessToken
                }
            }
        }

        var response = sendWithRetry(method, path, body, accessToken, requestTagger)
        // A 401 on an authorized call triggers one refresh, but only if a refresh token exists.
        // The token just used is passed along, so refreshSession can skip the call when another
        // coroutine has already replaced it. A second 401 falls through to the error branch.
        if (response.status == 401 && authorized && sessionStore.getSessionTokens()?.refreshToken != null) {
            refreshSession(accessToken)
            accessToken = (sessionStore.getSessionTokens()
                ?: throw ApiException(401, "Нет активной сессии", null)).accessToken
            response = sendWithRetry(method, path, body, accessToken, requestTagger)
        }

        val ok = response.status in 200..299
        val accepted = allowAccepted && response.status == 202
        // Error codes come from detail.code or a top-level code. For device_removed, the tunnel is
        // dropped and the session is closed before the exception is thrown.
        if (!ok && !accepted) {
            val errorCode = extractErrorCode(response.body)
            if (errorCode == "device_removed") handleDeviceRemoved(path)
            // close_access: перечитываем /auth/access сразу, без троттля; startEpoch
            // не даёт записать роль в сессию, которая уже сменилась.
            if (errorCode == "close_access"
                && !path.equals("/auth/access")
                && sessionStore.hasTokens()
                && SessionStore.accessEpoch.get() == startEpoch) {
                // Marks the role as closed locally at once, keeping the owner name, then forces a
                // fresh /auth/access read that may overwrite it with the server's role.
                val cur = sessionStore.getAccessRole()
                sessionStore.saveAccessRole(AccessRole("close", cur?.ownerName, true, true))
                refreshAccessRole(true)
            }
            // The message is chosen in this order: the server's detail text, then the text mapped
            // from the code, then "HTTP" followed by the status.
            throw ApiException(response.status, extractErrorMessage(response.body) ?: "HTTP ${response.status}", errorCode)
        }
        return response
    }

    suspend fun loginWithEmail(email: String, password: String): AuthResponse {
        val payload = json.encodeToString(mapOf("email" to email, "password" to password))
        val response = sendAuthorized("POST", "/auth/email/login", payload, authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<AuthResponse>(response.body)
        saveSession(auth)
        return auth
    }

    /**
     * Needs an active session. The empty JSON object gives the POST a body.
     */
    suspend fun startDeviceTrial(): DeviceTrialResponse {
        val response = sendAuthorized("POST", "/auth/device/trial", "{}", authorized = true, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceTrialResponse>(response.body)
    }

    suspend fun syncDeviceState(): DeviceSyncResponse {
        val response = sendAuthorized("POST", "/auth/device/sync", "{}", authorized = true, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceSyncResponse>(response.body)
    }

    suspend fun getDeviceState(): DeviceStateResponse {
        val response = sendAuthorized("GET", "/auth/device/state", null, authorized = true, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceStateResponse>(response.body)
    }

    /**
     * Builds the same body as createDevice except that no language field is added. device_model is
     * left out when it is null or blank. On success the returned session replaces the stored one.
     */
    suspend fun restoreDevice(
        deviceId: String,
        deviceSecret: String,
        hwid: String,
        deviceModel: String?,
        appVersion: String,
        fingerprint: Pair<Int, String>?
    ): DeviceAuthResponse {
        val payload = mutableMapOf<String, JsonElement>(
            "device_id" to JsonPrimitive(deviceId),
            "device_secret" to JsonPrimitive(deviceSecret),
            "hwid" to JsonPrimitive(hwid),
            "device_os" to JsonPrimitive("Android")
        )
        if (!deviceModel.isNullOrBlank()) {
            payload["device_model"] = JsonPrimitive(deviceModel)
        }
        payload["app_version"] = JsonPrimitive(appVersion)
        putFingerprint(payload, fingerprint)
        val response = sendAuthorized("POST", "/auth/device/restore", json.encodeToString(JsonObject(payload)), authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<DeviceAuthResponse>(response.body)
        // The device response wraps an ordinary AuthResponse, so the session is saved from
        // auth.auth.
        saveSession(auth.auth)
        return auth
    }

    /**
     * Unauthenticated. With a null fingerprint the body is an empty JSON object.
     */
    suspend fun probeDevice(fingerprint: Pair<Int, String>?): DeviceProbeResponse {
        val payload = mutableMapOf<String, JsonElement>()
        putFingerprint(payload, fingerprint)
        val response = sendAuthorized("POST", "/auth/device/probe", json.encodeToString(JsonObject(payload)), authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceProbeResponse>(response.body)
    }

    suspend fun lookupDevice(deviceId: String, deviceSecret: String): DeviceLookupResponse {
        val payload = json.encodeToString(mapOf("device_id" to deviceId, "device_secret" to deviceSecret))
        val response = sendAuthorized("POST", "/auth/device/lookup", payload, authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceLookupResponse>(response.body)
    }

    /**
     * Authorized call for the current session. The response body is ignored, and any failure
     * surfaces only as the ApiException from sendAuthorized.
     */
    suspend fun fingerprintDevice(deviceId: String, deviceSecret: String, fingerprint: Pair<Int, String>?) {
        val payload = mutableMapOf<String, JsonElement>(
            "device_id" to JsonPrimitive(deviceId),
            "device_secret" to JsonPrimitive(deviceSecret)
        )
        putFingerprint(payload, fingerprint)
        sendAuthorized(
            "POST",
            "/auth/device/fingerprint",
            json.encodeToString(JsonObject(payload)),
            authorized = true,
            allowAccepted = false,
            requestTagger = null
        )
    }

    /**
     * Unauthenticated GET, so it can be asked before any device or session exists.
     */
    suspend fun getDeviceAvailability(): DeviceAvailability {
        val response = sendAuthorized("GET", "/auth/device/available", null, authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceAvailability>(response.body)
    }

    suspend fun createDevice(
        deviceId: String,
        deviceSecret: String,
        hwid: String,
        deviceModel: String?,
        appVersion: String,
        fingerprint: Pair<Int, String>?
    ): DeviceAuthResponse {
        val payload = mutableMapOf<String, JsonElement>(
            "device_id" to JsonPrimitive(deviceId),
            "device_secret" to JsonPrimitive(deviceSecret),
            "hwid" to JsonPrimitive(hwid),
            "device_os" to JsonPrimitive("Android")
        )
        if (!deviceModel.isNullOrBlank()) {
            payload["device_model"] = JsonPrimitive(deviceModel)
        }
        payload["app_version"] = JsonPrimitive(appVersion)
        // Unlike restoreDevice, creation also sends a fixed language value.
        payload["language"] = JsonPrimitive("ru")
        putFingerprint(payload, fingerprint)
        val response = sendAuthorized("POST", "/auth/device", json.encodeToString(JsonObject(payload)), authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<DeviceAuthResponse>(response.body)
        saveSession(auth.auth)
        return auth
    }

    /**
     * Authorized, so the device is attached to the account of the current session. The response
     * body is discarded.
     */
    suspend fun attachDevice(deviceId: String, deviceSecret: String, hwid: String, fingerprint: Pair<Int, String>?) {
        val payload = mutableMapOf<String, JsonElement>(
            "device_id" to JsonPrimitive(deviceId),
            "device_secret" to JsonPrimitive(deviceSecret),
            "hwid" to JsonPrimitive(hwid)
        )
        putFingerprint(payload, fingerprint)
        sendAuthorized(
            "POST",
            "/auth/device/attach",
            json.encodeToString(JsonObject(payload)),
            authorized = true,
            allowAccepted = false,
            requestTagger = null
        )
    }

    /**
     * A null or non-positive subscriptionId adds no query. URLEncoder turns spaces into '+', which
     * would be read literally in a path segment, so '+' is replaced with %20. Example: the hwid "a
     * b" becomes a%20b.
     */
    suspend fun deleteDevice(hwid: String, subscriptionId: Long?) {
        val query = subscriptionId?.takeIf { it > 0 }?.let { "?subscription_id=$it" }.orEmpty()
        val encoded = URLEncoder.encode(hwid, "UTF-8").replace("+", "%20")
        sendAuthorized("DELETE", "/subscription/devices/$encoded$query", null, authorized = true, allowAccepted = false, requestTagger = null)
    }

    /**
     * Files a report without duplicates. A ticket whose title already matches is returned as it
     * is. Otherwise the report is appended to the last open ticket found. Only when there is no
     * open ticket is a new one created.
     */
    suspend fun createSupportTicket(message: String): Long {
        val title = "Отчёт Android: $message"
        val messageText = "Отправлен отчёт о работе ShieldNet VPN для Android. Код отчёта: $message.\nОписание проблемы можно дополнить в этом обращении."
        var existingId: Long? = null
        var page = 1
        // Walks every page. An exact title match returns at once, and existingId ends up holding
        // the last non-closed ticket seen across all pages.
        while (true) {
            val response = sendAuthorized("GET", "/tickets?page=$page&per_page=100", null, authorized = true, allowAccepted = false, requestTagger = null)
            val payload = JSONObject(response.body)
            val tickets = payload.getJSONArray("items")
            for (index in 0 until tickets.length()) {
                val ticket = tickets.getJSONObject(index)
                // Tickets flagged sm_other_device are ignored both for the title match and as a
                // place to append the report.
                if (ticket.optBoolean("sm_other_device", false)) continue
                if (ticket.optString("title") == title) {
                    return ticket.getLong("id")
                }
                if (ticket.optString("status") != "closed") {
                    existingId = ticket.getLong("id")
                }
            }
            page += 1
            // The page count comes from each response, and the check follows the read. With pages
            // = 1 the loop reads one page; with pages = 0 the first page is still read.
            if (page > payload.getInt("pages")) break
        }
        if (existingId != null) {
            val ticketId = existingId
            val response = sendAuthorized("GET", "/tickets/$ticketId", null, authorized = true, allowAccepted = false, requestTagger = null)
            val messages = JSONObject(response.body).getJSONArray("messages")
            // A message with the same text means this report was already added, so nothing is
            // posted twice.
            var duplicate = false
            for (index in 0 until messages.length()) {
                val item = messages.getJSONObject(index)
                if (item.optString("message_text") == messageText) {
                    duplicate = true
                }
            }
            if (duplicate) {
                return ticketId
            }
            // The reply block is checked only after the duplicate scan, so a report that was
            // already posted still returns its ticket id.
            if (JSONObject(response.body).optBoolean("is_reply_blocked")) {
                throw ApiException(403, "Добавление сообщений в обращение №$ticketId ограничено", null)
            }
            sendAuthorized(
                "POST",
                "/tickets/$ticketId/messages",
                json.encodeToString(mapOf("message" to messageText)),
                authorized = true,
                allowAccepted = false,
                requestTagger = null
            )
            return ticketId
        }

        val created = sendAuthorized(
            "POST",
            "/tickets",
            json.encodeToString(mapOf("title" to title, "message" to messageText)),
            authorized = true,
            allowAccepted = false,
            requestTagger = null
        )
        // getLong throws if the id is missing, and a non-positive id is rejected explicitly.
        val createdId = JSONObject(created.body).getLong("id")
        if (createdId <= 0) {
            throw IllegalArgumentException("Сервер не вернул номер обращения")
        }
        return createdId
    }

    /**
     * Merges refresh calls through the shared refresher. A caller whose refresh token matches the
     * stored key awaits the existing job, whether it is still running or finished within the
     * window. Example: a run finished at clock 10_000 and a caller arrives at 12_000; 2_000 <
     * 3_000, so the finished job is awaited again without a request. At 13_500 a new job starts.
     */
    suspend fun awaitSessionRefresh() {
        val currentToken = sessionStore.getSessionTokens()?.refreshToken
        // refreshSession with null skips the stale-token comparison, so once it holds refreshMutex
        // the refresh always reaches the server.
        val block: suspend () -> Unit = { refreshSession(null) }
        val job: Deferred<Unit>
        synchronized(sessionRefresher) {
            // A job started for the same refresh token is reused.
            val sameSession = sessionRefresher.key == currentToken
            val running = sessionRefresher.job?.takeIf { sameSession }
            // A finished run is still reused for 3 seconds.
            val inRecoveryWindow = sessionRefresher.lastRefreshed > 0L &&
                (sessionRefresher.clock() - sessionRefresher.lastRefreshed) < 3_000L
            if (running == null || (!running.isActive && !inRecoveryWindow)) {
                // Cleared before the new run, so a timestamp from an older run cannot make this
                // run look freshly finished.
                sessionRefresher.lastRefreshed = 0L
                // The job runs in the refresher's own supervisor scope rather than the caller's.
                // One caller being cancelled therefore does not cancel the refresh others await,
                // and a failure reaches every awaiter through await.
                job = sessionRefresher.scope.async {
                    block()
                    // Stamped only when the block returns normally, so a failed refresh never
                    // opens a reuse window.
                    sessionRefresher.lastRefreshed = sessionRefresher.clock()
                }
                sessionRefresher.job = job
                sessionRefresher.key = currentToken
            } else {
                job = running
            }
        }
        job.await()
    }

    /**
     * Returns the raw body without parsing. A null or non-positive id sends no subscription query.
     */
    suspend fun fetchPurchaseOptions(subscriptionId: Long?): String {
        val query = subscriptionId?.takeIf { it > 0 }?.let { "?subscription_id=$it" }.orEmpty()
        return sendAuthorized("GET", "/subscription/purchase-options$query", null, authorized = true, allowAccepted = false, requestTagger = null).body
    }

    /**
     * A 202 means the deep link is not confirmed yet, and null tells the caller to poll again. Any
     * other success is treated as a finished sign-in and saved.
     */
    suspend fun pollDeepLink(token: String): AuthResponse? {
        val payload = json.encodeToString(mapOf("token" to token))
        val response = sendAuthorized("POST", "/auth/deeplink/poll", payload, authorized = false, allowAccepted = true, requestTagger = null)
        if (response.status == 202) return null
        val auth = json.decodeFromString<AuthResponse>(response.body)
        saveSession(auth)
        return auth
    }

    /**
     * Builds a user-facing message. A string detail is returned as it is, an object detail is
     * mapped by its code, and a body without detail is mapped by its top-level code. Unparseable
     * bodies and unknown shapes give null.
     */
    private fun extractErrorMessage(body: String): String? {
        try {
            val payload = json.parseToJsonElement(body) as? JsonObject
            when (val detail = payload?.get("detail")) {
                is JsonPrimitive -> return detail.content
                is JsonObject -> {
                    val code = (detail["code"] as? JsonPrimitive)?.content
                    if (code != null) return ErrorMessages.messageFor(code)
                }
                null -> {
                    val code = extractErrorCode(body)
                    if (code != null) return ErrorMessages.messageFor(code)
                }
                else -> {}
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Accepts both {"detail":{"code":...}} and {"code":...}. A detail that is not an object falls
     * back to the top level, so {"detail":"x","code":"y"} yields y.
     */
    private fun extractErrorCode(body: String): String? {
        return try {
            val payload = json.parseToJsonElement(body) as? JsonObject
            val detail = (payload?.get("detail") as? JsonObject) ?: payload
            (detail?.get("code") as? JsonPrimitive)?.content
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Swaps the refresh token for a new pair under refreshMutex. The mutex is in the companion, so
     * at most one refresh runs across all instances.
     */
    private suspend fun refreshSession(staleAccessToken: String?) {
        refreshMutex.withLock {
            val tokens = sessionStore.getSessionTokens()
                ?: throw ApiException(401, "Нет активной сессии", null)
            // If another caller already swapped the access token while we were queued
            // on refreshMutex, there is nothing to do.
            if (staleAccessToken != null && tokens.accessToken != staleAccessToken) return
            val body = json.encodeToString(mapOf("refresh_token" to tokens.refreshToken))
            // Sent without an access token and through sendWithRetry rather than sendAuthorized,
            // so a 401 here cannot set off another refresh.
            val response = sendWithRetry("POST", "/auth/refresh", body, accessToken = null, requestTagger = null)
            if (response.status in 200..299) {
                val newAccess = json.decodeFromString<RefreshResponse>(response.body)
                // Stores an absolute wall-clock expiry with a floor of 60 seconds. Example:
                // expiresIn 30 is treated as 60, giving now + 60_000. If the response has no
                // refresh token, the old one is kept.
                sessionStore.prefs.getPreferences().edit()
                    .putString("access_token", newAccess.accessToken)
                    .putString("refresh_token", newAccess.refreshToken ?: tokens.refreshToken)
                    .putLong("expires_at", System.currentTimeMillis() + (if (newAccess.expiresIn < 60L) 60L else newAccess.expiresIn) * 1000)
                    .apply()
                return
            }

            // Statuses other than 401 and 403, such as 5xx, keep the tokens and surface as a
            // temporary server error.
            if (response.status !in authFailureCodes) {
                throw ApiException(response.status, extractErrorMessage(response.body) ?: "Сервер временно недоступен", null)
            }

            // device_removed drops the tunnel and closes the session before throwing, so recovery
            // with the device secret is never tried for a removed device.
            if (extractErrorCode(response.body) == "device_removed") {
                handleDeviceRemoved("/auth/refresh")
                throw ApiException(
                    401,
                    "Это устройство удалено из аккаунта. Вернуть его может владелец аккаунта в кабинете: Устройства → Удалённые → Вернуть.",
                    "device_removed"
                )
            }

            if (extractErrorCode(response.body) == "account_banned") {
                throw ApiException(response.status, ErrorMessages.messageFor("account_banned"), "account_banned")
            }

            // Refresh rejected: try to log in again with the device secret.
            DiagnosticLog.logDebug("сессия: refresh отклонён (${response.status}), пробую вход по секрету устройства")
            // Reached only for a 401 or 403 that is neither device_removed nor account_banned.
            when (recoverSession()) {
                VerificationResult.Recovered -> return
                // Recovery is ruled out, so the stored session is closed and callers get the
                // session_closed code.
                VerificationResult.Rejected -> {
                    DiagnosticLog.logEvent("session_cleared",
                        "reason" to "refresh_rejected", "initiator" to "api_refresh",
                        "refresh_status" to response.status)
                    sessionStore.closeSession(
                        "Нужно войти в аккаунт заново: вход закрыт на другом устройстве, после смены пароля или истёк срок.",
                        false
                    )
                    throw ApiException(
                        401,
                        "Нужно войти в аккаунт заново: вход закрыт на другом устройстве, после смены пароля или истёк срок.",
                        "session_closed"
                    )
                }
                VerificationResult.Temporary -> {
                    // Could not verify: keep the tokens.
                    DiagnosticLog.logEvent("session_recovery_result",
                        "result" to "temporary", "refresh_status" to response.status)
                    throw ApiException(503, "Сервер временно недоступен", null)
                }
            }
        }
    }

    // Re-reads /auth/access at most once per ACCESS_CHECK_TTL_MS unless forced;
    // failures are ignored.
    suspend fun refreshAccessRole(force: Boolean) {
        // Without tokens no request is made and the throttle timestamp stays as it was.
        if (!sessionStore.hasTokens()) return
        accessMutex.withLock {
            val now = SystemClock.elapsedRealtime()
            // Example: the last check at 1_000_000 ms and now at 1_200_000 gives 200_000 <
            // 300_000, so a call that is not forced returns without a request.
            if (!force && lastAccessCheckMillis != 0L && now - lastAccessCheckMillis < ACCESS_CHECK_TTL_MS) return
            // Stamped before the request, so a failed check still counts toward the throttle.
            lastAccessCheckMillis = now
            val startEpoch = SessionStore.accessEpoch.get()
            try {
                // If this request is answered with close_access, sendAuthorized skips its forced
                // re-check because the path is /auth/access. That keeps it from re-entering the
                // mutex this method already holds.
                val response = sendAuthorized("GET", "/auth/access", null, authorized = true, allowAccepted = false, requestTagger = null)
                val role = json.decodeFromString<AccessRole>(response.body)
                // Skip the write if the session changed while the request was in flight.
                if (sessionStore.hasTokens() && SessionStore.accessEpoch.get() == startEpoch &&
                    setOf("manage", "close").contains(role.role)) {
                    sessionStore.saveAccessRole(role)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    suspend fun registerDevice(payload: DevicePayload): DeviceRegistration {
        val response = sendAuthorized("POST", "/desktop/register-device", json.encodeToString(payload), authorized = true, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeviceRegistration>(response.body)
    }

    /**
     * A blank first name is left out. No session is saved here, so the user is not signed in by
     * this call.
     */
    suspend fun registerByEmail(email: String, password: String, firstName: String?) {
        val payload = buildMap<String, String> {
            put("email", email)
            put("password", password)
            put("language", "ru")
            firstName?.takeIf { it.isNotBlank() }?.let { put("first_name", it) }
        }
        sendAuthorized("POST", "/auth/email/register/standalone", json.encodeToString(payload), authorized = false, allowAccepted = false, requestTagger = null)
    }

    suspend fun requestPasswordReset(email: String) {
        val payload = json.encodeToString(mapOf("email" to email))
        sendAuthorized("POST", "/auth/password/forgot", payload, authorized = false, allowAccepted = false, requestTagger = null)
    }

    /**
     * Besides the session, stores the account id from the response, or 0 when the response has no
     * user.
     */
    suspend fun claimHandoff(code: String): DeviceAuthResponse {
        val payload = json.encodeToString(mapOf("code" to code))
        val response = sendAuthorized("POST", "/auth/device/handoff/claim", payload, authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<DeviceAuthResponse>(response.body)
        saveSession(auth.auth)
        sessionStore.saveAccountId(auth.auth.user?.id ?: 0L)
        return auth
    }

    suspend fun isHandoffReady(code: String): Boolean {
        val payload = json.encodeToString(mapOf("code" to code))
        val response = sendAuthorized("POST", "/auth/device/handoff/ready", payload, authorized = false, allowAccepted = false, requestTagger = null)
        // Checks the text instead of decoding it. Spaces are stripped, so {"ready": true} also
        // matches; any other body, including ready false, gives false.
        return response.body.replace(" ", "").contains("\"ready\":true")
    }

    /**
     * X-SM-Device is sent only when the trimmed install id matches AccountConstants.tokenPattern.
     * The x-* device headers are added only for /app/ paths.
     */
    fun applyDeviceHeaders(builder: Request.Builder, path: String) {
        val deviceTag = sessionStore.getInstallId()?.trim()?.toString()
            ?.takeIf { AccountConstants.tokenPattern.matches(it) }
        if (deviceTag != null) {
            builder.header("X-SM-Device", deviceTag)
        }
        if (path.startsWith("/app/")) {
            val context = sessionStore.context
            val isTv = TvDeviceUtil.isTelevision(context.applicationContext ?: context)
            sessionStore.getInstallId()?.let { builder.header("x-hwid", it) }
            builder.header("x-device-os", if (isTv) "AndroidTV" else "Android")
            builder.header("x-ver-os", "Android " + Build.VERSION.RELEASE)
            // Null or blank parts are dropped. When both are missing, the header falls back to a
            // fixed generic model name.
            val model = listOf(Build.MANUFACTURER, Build.MODEL)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")
            builder.header("x-device-model", if (model.isBlank()) "Android device" else model)
        }
    }

    /**
     * Disconnects the tunnel first when it is up, then closes the session with the flag set to
     * true. Both VPN calls are wrapped in runCatching, so a failure there does not stop the
     * session from closing.
     */
    fun handleDeviceRemoved(path: String) {
        DiagnosticLog.logEvent("session_cleared",
            "reason" to "device_removed", "initiator" to "server", "path" to path)
        val context = sessionStore.context
        if (runCatching { VpnStateHolder.isConnected() }.getOrDefault(false)) {
            runCatching { ProxyController.disconnect(context, "device_removed") }
        }
        sessionStore.closeSession(
            "Это устройство удалено из аккаунта. Вернуть его может владелец аккаунта в кабинете: Устройства → Удалённые → Вернуть.",
            true
        )
    }

    // Re-authenticates with the stored device secret after a rejected refresh.
    suspend fun recoverSession(): VerificationResult {
        // Reset first, so the flag reflects only the outcome of this attempt.
        deviceRecoveryBlocked = false
        // While the secure store that holds the session is deferred, the secret cannot be read.
        // The result is then Temporary and the tokens are kept.
        if (SecureStoreRegistry.isDeferred("welvarel_session")) {
            DiagnosticLog.logEvent("session_recovery_result",
                "result" to "temporary", "cause" to "storage_unavailable")
            return VerificationResult.Temporary
        }
        if (!sessionStore.hasDeviceSecret()) {
            return VerificationResult.Rejected
        }
        try {
            val deviceId = sessionStore.getDeviceId()
            val deviceSecret = sessionStore.getDeviceSecret()
            val lookup = lookupDevice(deviceId, deviceSecret)
            val accountId = lookup.accountId
            // The server does not know this secret, so recovery cannot work. The blocked flag is
            // set for callers to read.
            if (!lookup.found || accountId == null) {
                deviceRecoveryBlocked = true
                DiagnosticLog.logDebug("сессия: секрет устройства серверу неизвестен, вход не восстанавливаем")
                return VerificationResult.Rejected
            }
            val sessionAccountId = sessionStore.getAccountId()
            // A stored account id of 0 means unknown, and any account is accepted. Otherwise the
            // account the secret belongs to must match the session's account.
            if (sessionAccountId > 0L && accountId != sessionAccountId) {
                DiagnosticLog.logDebug("сессия: секрет привязан к аккаунту $accountId, а сессия была $sessionAccountId — не восстанавливаем")
                return VerificationResult.Rejected
            }
            val context = sessionStore.context
            val fingerprint = runCatching { DeviceFingerprint.read(context) }.getOrNull()
            // createDevice saves the new session through saveSession, which stores the account id
            // from its response. The saveAccountId below then sets it to the id returned by the
            // lookup.
            createDevice(
                deviceId,
                deviceSecret,
                sessionStore.getHwid(),
                Build.MODEL,
                AppInfo.getVersionName(context),
                fingerprint
            )
            if (fingerprint != null) {
                sessionStore.saveAndroidId(fingerprint.second)
            }
            sessionStore.saveAccountId(accountId)
            DiagnosticLog.logDebug("сессия: восстановлена по секрету устройства (аккаунт $accountId)")
            return VerificationResult.Recovered
        } catch (e: CancellationException) {
            throw e
        } catch (e: StorageUnavailableException) {
            DiagnosticLog.logEvent("session_recovery_result",
                "result" to "temporary", "cause" to "storage_unavailable")
            return VerificationResult.Temporary
        } catch (e: ApiException) {
            val status = e.code
            // A 4xx means the server refused the credentials, except 408, 425 and 429, which count
            // as temporary. Example: 403 gives Rejected, while 429 gives Temporary and also sets
            // deviceRecoveryBlocked.
            val rejected = status in 400..499 && status != 408 && status != 425 && status != 429
            if (status == 429) {
                deviceRecoveryBlocked = true
            }
            DiagnosticLog.logEvent("session_recovery_result",
                "result" to (if (rejected) "rejected" else "temporary"), "status" to status)
            return if (rejected) VerificationResult.Rejected else VerificationResult.Temporary
        } catch (e: Exception) {
            DiagnosticLog.logEvent("session_recovery_result",
                "result" to "temporary", "cause" to e.javaClass.simpleName)
            return VerificationResult.Temporary
        }
    }

    suspend fun requestDeepLink(): DeepLinkTokenResponse {
        val response = sendAuthorized("POST", "/auth/deeplink/request", "{}", authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<DeepLinkTokenResponse>(response.body)
    }

    // Returns the code lifetime in seconds, 600 when the server does not say.
    suspend fun requestEmailCode(email: String): Int {
        val payload = json.encodeToString(mapOf("email" to email, "language" to "ru"))
        val response = sendAuthorized("POST", "/auth/email/code/request", payload, authorized = false, allowAccepted = false, requestTagger = null)
        // A parse failure, a missing field or a non-integer value falls back to the default
        // instead of failing a request that succeeded.
        val expiresIn = runCatching {
            val root = json.parseToJsonElement(response.body) as? JsonObject
            (root?.get("expires_in") as? JsonPrimitive)?.content?.toIntOrNull()
        }.getOrNull()
        return expiresIn ?: 600
    }

    suspend fun verifyEmailCode(email: String, code: String): AuthResponse {
        val payload = json.encodeToString(mapOf("email" to email, "code" to code, "language" to "ru"))
        val response = sendAuthorized("POST", "/auth/email/code/verify", payload, authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<AuthResponse>(response.body)
        saveSession(auth)
        return auth
    }

    /**
     * Every successful sign-in path ends here. beginSession runs first, and the access-check
     * throttle is reset so that the next refreshAccessRole call reads the new session's role.
     */
    fun saveSession(auth: AuthResponse) {
        sessionStore.beginSession()
        lastAccessCheckMillis = 0L
        // Example: expiresIn 3600 gives now + 3_600_000 ms. Any value below 60 is raised to 60
        // before being turned into milliseconds.
        val expiresAt = (if (auth.expiresIn < 60L) 60L else auth.expiresIn) * 1000 + System.currentTimeMillis()
        sessionStore.prefs.getPreferences().edit()
            .putString("access_token", auth.accessToken)
            .putString("refresh_token", auth.refreshToken)
            .putLong("expires_at", expiresAt)
            .apply()
        // Opens the session again after a possible earlier closeSession. The closed reason is
        // cleared in a separate edit below.
        sessionStore.setSessionClosed(false)
        // The account the session belongs to: AccessSync applies the server's subscription only
        // for the stored account (without it no sign-in by e-mail, password or OAuth was synced).
        sessionStore.saveAccountId(auth.user?.id ?: 0L)
        sessionStore.prefs.getPreferences().edit()
            .putString("closed_reason", null)
            .apply()
    }

    /**
     * Sends the credentials of this install along with the handoff token. Claim and preview use
     * the same body.
     */
    fun buildHandoffPayload(token: String): String {
        return json.encodeToString(
            mapOf(
                "token" to token,
                "device_id" to sessionStore.getDeviceId(),
                "device_secret" to sessionStore.getDeviceSecret(),
                "hwid" to sessionStore.getHwid()
            )
        )
    }

    /**
     * Saves the session and then the account id, or 0 when the response has no user.
     */
    suspend fun claimAndroidHandoff(token: String): DeviceAuthResponse {
        val response = sendAuthorized("POST", "/auth/device/android/claim", buildHandoffPayload(token), authorized = false, allowAccepted = false, requestTagger = null)
        val auth = json.decodeFromString<DeviceAuthResponse>(response.body)
        saveSession(auth.auth)
        sessionStore.saveAccountId(auth.auth.user?.id ?: 0L)
        return auth
    }

    suspend fun previewAndroidHandoff(token: String): AndroidHandoffPreview {
        val response = sendAuthorized("POST", "/auth/device/android/preview", buildHandoffPayload(token), authorized = false, allowAccepted = false, requestTagger = null)
        return json.decodeFromString<AndroidHandoffPreview>(response.body)
    }

    /**
     * /app/ POSTs like this one are sent once, without the retry loop in sendWithRetry.
     */
    suspend fun sendAnnouncementEvent(announcementId: Long, body: String) {
        sendAuthorized("POST", "/app/announcements/$announcementId/event", body, authorized = true, allowAccepted = false, requestTagger = null)
    }

    suspend fun reportCrash(body: String) {
        sendAuthorized("POST", "/app/crash", body, authorized = true, allowAccepted = false, requestTagger = null)
    }

    /**
     * Builds the body by calling the tagger with the direct transport. The POST goes out once,
     * with the usual token refresh on 401.
     */
    suspend fun sync(requestTagger: (String) -> String): String {
        return sendAuthorized("POST", "/app/sync", requestTagger("direct"), authorized = true, allowAccepted = false, requestTagger = requestTagger).body
    }

    // /app/sync while the VPN is connected: first over the underlying network,
    // then through the tunnel. Returns null when neither answers.
    suspend fun syncOverUnderlyingNetwork(requestTagger: (String) -> String, timeoutMs: Long): String? {
        // Needs both an underlying network to bind to and a connected tunnel state. Otherwise it
        // returns null, so the caller can take the normal path.
        val network = SocketProtector.network
        if (network == null || VpnStateHolder.networkState.value !is ConnectedState) {
            return null
        }
        val tokens = sessionStore.getSessionTokens() ?: return null
        val accessToken = tokens.accessToken
        val path = "/app/sync"
        // The first try binds its sockets to the underlying network through that network's socket
        // factory and is capped by timeoutMs. Any failure except cancellation becomes null and
        // moves on to the tunnel.
        var response = runCatching {
            withContext(Dispatchers.IO) {
                val client = httpClient.newBuilder()
                    .socketFactory(network.socketFactory)
                    .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .build()
                client.newCall(buildTunnelRequest(path, requestTagger, accessToken, "direct")).execute().use {
                    RawResponse(it.body?.string() ?: "", it.code)
                }
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        if (response != null) {
            // Records which transport answered in the companion field that is shared by every
            // instance.
            lastTransport = "direct"
        } else {
            response = runCatching {
                // The tunnel try builds a fresh request whose body is tagged tunnel. lastTransport
                // is set as soon as a response exists, before its body is read.
                HttpExecutor.executeTunnel(buildTunnelRequest(path, requestTagger, accessToken, "tunnel"), true).use {
                    lastTransport = "tunnel"
                    RawResponse(it.body?.string() ?: "", it.code)
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull() ?: return null
        }
        // 429 is the only status that throws. Any other non-2xx status gives null, the same as a
        // transport failure, and no token refresh is made here.
        if (response.status == 429) {
            throw ApiException(429, extractErrorMessage(response.body) ?: "HTTP 429", extractErrorCode(response.body))
        }
        return if (response.status in 200..299) response.body else null
    }

    /**
     * Always a POST with a bearer token, a User-Agent that marks TV devices, and the device
     * headers for the path. The body comes from the tagger for the given transport.
     */
    fun buildTunnelRequest(
        path: String,
        requestTagger: (String) -> String,
        accessToken: String,
        transport: String
    ): Request {
        val body = requestTagger(transport)
        val builder = Request.Builder()
        builder.url(ApiBase.url("https://cabinet.shieldnetdata.example/cabinet") + path)
        builder.header("Accept", "application/json,application/x-yaml,text/plain,*/*")
        builder.header("Accept-Language", "ru")
        val context = sessionStore.context
        val isTv = TvDeviceUtil.isTelevision(context.applicationContext ?: context)
        builder.header("User-Agent", "ShieldNetVPN-Android/0.7.46" + if (isTv) " (AndroidTV)" else "")
        builder.header("Authorization", "Bearer $accessToken")
        applyDeviceHeaders(builder, path)
        builder.method("POST", body.toRequestBody("application/json".toMediaType()))
        return builder.build()
    }

    suspend fun claimVipCongrats() =
        json.decodeFromString<VipCongratsClaim>(
            sendAuthorized("POST", "/auth/me/vip-congrats-claim", "{}", authorized = true, allowAccepted = false, requestTagger = null).body
        ).show

    private suspend fun sendWithRetry(
        method: String,
        path: String,
        body: String?,
        accessToken: String?,
        requestTagger: ((String) -> String)?
    ): RawResponse {
        // Each attempt builds a new request. The body string becomes a request body only when
        // present, so GET and DELETE carry none.
        suspend fun attempt(): RawResponse = withContext(Dispatchers.IO) {
            val builder = Request.Builder()
            builder.url(ApiBase.url("https://cabinet.shieldnetdata.example/cabinet") + path)
            builder.header("Accept", "application/json,application/x-yaml,text/plain,*/*")
            builder.header("Accept-Language", "ru")
            if (accessToken != null) {
                builder.header("Authorization", "Bearer $accessToken")
            }
            applyDeviceHeaders(builder, path)
            builder.method(method, body?.toRequestBody("application/json".toMediaType()))
            executeWithFallback(builder.build()).use { response ->
                RawResponse(response.body?.string() ?: "", response.code)
            }
        }

        // These POSTs are sent once, without retries.
        if (method == "POST" && (path.startsWith("/tickets")
                || path.startsWith("/auth/device/handoff/")
                || path.startsWith("/auth/device/android/")
                || path.startsWith("/app/"))) {
            // These POSTs get no retry: any exception goes straight to the caller.
            return attempt()
        }
        var lastError: Exception? = null
        // Up to three attempts, with waits of 1.2 s and 2.4 s between them; only IOException is
        // retried. HTTP error statuses come back as responses and are not retried. Example: two
        // IOExceptions and then a success wait 1_200 + 2_400 ms in total.
        for (attemptIndex in 0 until 3) {
            try {
                return attempt()
            } catch (e: CancellationException) {
                throw e
            } catch (e: NonRetryableException) {
                throw e
            } catch (e: IOException) {
                Log.d("ShieldNet", "retry $method $path after ${e.javaClass.simpleName}: ${e.message}")
                lastError = e
                if (attemptIndex < 2) {
                    delay((attemptIndex + 1) * 1200L)
                }
            }
        }
        throw lastError ?: ApiException(0, "Нет соединения с сервером", null)
    }

    // Runs the request on the main host and falls back to alternative endpoints
    // when the host is blocked or answers with 5xx.
    private suspend fun executeWithFallback(request: Request): Response {
        // When the request's host is marked blocked, one alternative host is tried first, with
        // short connect and call timeouts.
        if (HostConfig.isBlocked(request.url.host)) {
            val alternativeHost = runCatching {
                HostConfig.candidateHosts().firstOrNull { !HostConfig.isBlocked(it) }
            }.getOrNull()
            val alternativeUrl = HostConfig.rebase(
                request.url,
                alternativeHost?.let { "https://$it" } ?: "https://user.shieldnetvpn.example"
            )
            if (alternativeUrl != null) {
                val quickClient = httpClient.newBuilder()
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .callTimeout(12L, TimeUnit.SECONDS)
                    .build()
                val response = runCatching {
                    HttpExecutor.fetch(quickClient, request.newBuilder().url(alternativeUrl).build())
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                if (response != null) {
                    // A success, or a 4xx other than 404, counts as an answer from a working
                    // server and is returned. A 404, a 5xx or a failure falls through to the
                    // normal path.
                    if (response.isSuccessful) {
                        return response
                    }
                    val code = response.code
                    if (code in 400..499 && code != 404) {
                        return response
                    }
                }
                response?.close()
                DiagnosticLog.logEvent("subscription_net", "outcome" to (response?.code?.toString() ?: "failed"))
            }
        }

        var lastError: Exception? = null
        // The primary try uses the request unchanged. A network error or a timeout is recorded but
        // does not end the method.
        val primary = try {
            HttpExecutor.execute(request, httpClient, true)
        } catch (e: IOException) {
            lastError = e
            null
        } catch (e: TimeoutCancellationException) {
            lastError = e
            null
        }
        // Any status below 500, 4xx included, counts as reachable and is returned without trying
        // other hosts.
        if (primary != null && primary.code < 500) {
            return primary
        }
        DiagnosticLog.logEvent("subscription_fallback",
            "reason" to (primary?.code?.toString() ?: lastError?.javaClass?.simpleName))

        // Configured endpoints come first, then each fallback host with a user. prefix. An
        // endpoint whose rebased URL equals the original is skipped.
        val endpoints = (HostConfig.currentEndpoints()?.endpoints ?: emptyList()) +
            HostConfig.fallbackHosts.map { BaseAddress("https://user.$it", null) }
        for (endpoint in endpoints) {
            val url = HostConfig.rebase(request.url, endpoint.url)
            if (url == null || url == request.url) continue
            var client = NetworkClients.INSTANCE.networkClient().newBuilder()
                .connectTimeout(6L, TimeUnit.SECONDS)
                .callTimeout(15L, TimeUnit.SECONDS)
                .build()
            // With an ip set, only the rebased host resolves to that address; every other hostname
            // still goes through system DNS.
            val ip = endpoint.ip
            if (ip != null) {
                // Resolve the endpoint host to its pinned address.
                client = client.newBuilder()
                    .dns(object : Dns {
                        override fun lookup(hostname: String): List<InetAddress> =
                            if (hostname == url.host) listOf(InetAddress.getByName(ip)) else Dns.SYSTEM.lookup(hostname)
                    })
                    .build()
            }
            val response = try {
                HttpExecutor.fetch(client, request.newBuilder().url(url).build())
            } catch (e: IOException) {
                null
            }
            // On success the kept primary response, if any, is closed, because only one response
            // is handed back.
            if (response != null && response.code < 500) {
                primary?.close()
                DiagnosticLog.logEvent("subscription_fallback_ok", "host" to url.host)
                return response
            }
            response?.close()
        }

        // A last try on a fixed base, made only when the original host is not marked blocked.
        if (!HostConfig.isBlocked(request.url.host)) {
            val url = HostConfig.rebase(request.url, "https://user.shieldnetdata.example")
                ?.takeIf { it != request.url }
            if (url != null) {
                val response = try {
                    HttpExecutor.execute(request.newBuilder().url(url).build(), httpClient, true)
                } catch (e: IOException) {
                    null
                } catch (e: TimeoutCancellationException) {
                    null
                }
                if (response != null && response.code < 500) {
                    primary?.close()
                    return response
                }
                response?.close()
            }
        }
        // If every alternative failed, the primary 5xx response is returned so the caller sees the
        // real status. Without one, the recorded error, or a generic IOException, is thrown.
        return primary ?: throw (lastError ?: IOException("subscription_unreachable"))
    }

    // The names callers use for the calls above.
    suspend fun request(method: String, path: String, body: String?): RawResponse =
        sendAuthorized(method, path, body, authorized = true, allowAccepted = false, requestTagger = null)

    /**
     * Authorized GET, so a 401 refreshes the session as it does for every other call.
     */
    suspend fun fetchBootstrap(): BootstrapResponse =
        json.decodeFromString<BootstrapResponse>(request("GET", "/desktop/bootstrap", null).body)

    /**
     * Goes straight to the host-fallback path, with no token handling, retry loop or error
     * mapping.
     */
    suspend fun requestWithFallback(request: Request): I_2 = I_2(executeWithFallback(request))

    fun addDeviceHeaders(builder: Request.Builder, path: String) = applyDeviceHeaders(builder, path)

    // CabinetRequest's client, in the form its OkHttp adapters take.
    @JvmName("httpClientAdapter")
    fun getHttpClient(): B_2 = B_2(httpClient)

    suspend fun requestOffers(subscriptionId: Long?): String = fetchPurchaseOptions(subscriptionId)

    suspend fun claimAndroidDevice(token: String): DeviceAuthResponse = claimAndroidHandoff(token)

    suspend fun completeAndroidHandoff(token: String): DeviceAuthResponse = claimAndroidHandoff(token)

    suspend fun markHandoffReady(code: String): Boolean = isHandoffReady(code)

    suspend fun createTicket(message: String): Long = createSupportTicket(message)

    // DeviceRegistrationCoroutine's form of registerDevice: deviceInfo is (device_os, os_version).
    // DevicePayload has no field for the device id and secret; the session's token stands for them.
    suspend fun registerDevice(
        deviceId: String,
        deviceSecret: String,
        hwid: String,
        model: String?,
        appVersion: String,
        deviceInfo: Pair<String, String>
    ): DeviceRegistration =
        // 31 marks hwid, device_os, os_version, device_model and app_version as given; the rest
        // keep their defaults.
        registerDevice(DevicePayload(31, hwid, deviceInfo.first, deviceInfo.second, model, appVersion, null, null, null))

    // The same registration again: the server answers already_registered for a known hwid.
    suspend fun updateDevice(
        deviceId: String,
        deviceSecret: String,
        hwid: String,
        model: String?,
        appVersion: String,
        deviceInfo: Pair<String, String>
    ): DeviceRegistration = registerDevice(deviceId, deviceSecret, hwid, model, appVersion, deviceInfo)

    // AppSync fills the JSON body; the transport the request goes over is added to it.
    suspend fun postSync(body: (JSONObject) -> Unit): String = sync(syncBody(body))

    /**
     * Uses the same body builder as postSync, so each transport try gets its own freshly filled
     * JSONObject.
     */
    suspend fun postSyncQuick(body: (JSONObject) -> Unit, timeoutMs: Long): String? =
        syncOverUnderlyingNetwork(syncBody(body), timeoutMs)

    /**
     * Returns a tagger. Each call creates a new JSONObject, lets the caller fill it, then sets
     * transport last, replacing any transport key the caller wrote.
     */
    private fun syncBody(body: (JSONObject) -> Unit): (String) -> String = { transport ->
        JSONObject().also(body).put("transport", transport).toString()
    }

    companion object {
        /**
         * Kept in the companion, so refreshes are serialized across every ApiClient instance in
         * the process.
         */
        private val refreshMutex = Mutex()

        /**
         * Shared refresh state. awaitSessionRefresh reads and updates job, key and lastRefreshed
         * inside synchronized(sessionRefresher), and sendAuthorized zeroes lastRefreshed under the
         * same monitor.
         */
        private val sessionRefresher = SessionRefresher(CoroutineScope(SupervisorJob() + Dispatchers.IO))

        /**
         * Five minutes, the smallest gap between /auth/access checks that are not forced.
         */
        private const val ACCESS_CHECK_TTL_MS = 300_000L

        private val allowedOAuthProviders = setOf("google", "yandex")
        /**
         * Only these refresh statuses lead to recovery or to closing the session; other failures
         * keep the tokens.
         */
        private val authFailureCodes = setOf(401, 403)

        // CabinetRequest records the transport of its responses here too.
        @Volatile var lastTransport: String? = null

        /**
         * A null fingerprint adds nothing. Otherwise the pair becomes a nested object with version
         * and android_id.
         */
        private fun putFingerprint(payload: MutableMap<String, JsonElement>, fingerprint: Pair<Int, String>?) {
            val (version, value) = fingerprint ?: return
            payload["device_fingerprint"] = JsonObject(
                mapOf(
                    "version" to JsonPrimitive(version),
                    "android_id" to JsonPrimitive(value)
                )
            )
        }
    }

    // CheckPackageTask's name for choosing a server: the choice is kept as the selected proxy, the
    // way HomeActivity.selectProxy keeps it.
    suspend fun selectProxy(name: String) {
        // Only writes the name to PreferenceStore on the application context; no request is sent.
        app.settings.PreferenceStore(sessionStore.appContext).setSelectedProxy(name)
    }
}
