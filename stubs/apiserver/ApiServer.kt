// Stand-in for the app's HTTP API server (the cabinet API of map/api-endpoints.md), which can't be had:
// a small working replacement on the JDK's com.sun.net.httpserver.HttpServer. It keeps its own state in
// memory (accounts, e-mail codes, sessions and refresh tokens, devices, OAuth states, deep-link tokens,
// device handoff codes, tickets, support reports, plans on sale, announcements, app sync) and answers the
// endpoints the app calls under "/cabinet" (the path of the real base URL). E-mail codes and password-reset
// notes are printed to its log.
// Subscriptions answer unpaid; nothing here marks an account paid (only test code may, by setting an account's
// paidUntil itself). The device trial (/auth/device/trial) is the server's own grant: TRIAL_DAYS of access, once
// per account and once per hardware id; any later request is refused (409). Once a paid or trial period has
// ended, the account's subscription is answered inactive, with its end date.
// The signed hosts list and the update manifest are served as set (hostsList, updateManifest): signing them
// needs the vendor's keys, so the app takes only what its own key verifies. The maintenance feed
// (/status/servers.json) is served as set too (maintenanceFeed).
// A paid account's made-up servers are also an auto pool: /app/sync sends it (flag auto_pool, "auto"), and the
// server list an app in auto mode asks for (x-sm-auto: 1) starts with their auto group (balancer AUTO).
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class ApiServer @JvmOverloads constructor(port: Int = 0, private val log: (String) -> Unit = { println("[apiserver] $it") }) {

    class Account(val id: Long, var email: String?, var password: String?) {
        var firstName: String? = null
        var telegramId: Long? = null
        var deviceAccount = false
        var emailVerified = false
        // Paid until this time (ms); 0 = no subscription. Nothing in the server sets it; only test code may.
        var paidUntil = 0L
        // The end of the device trial the server granted (ms); 0 = none granted.
        var trialUntil = 0L
        var subscriptionToken = token()
        // VIP since this date (ISO; null = not VIP), and marked for the VIP congratulations until the app claims
        // them. Nothing in the server sets either; only test code may.
        var vipSince: String? = null
        var vipCongrats = false
        val hwids = LinkedHashSet<String>()
    }

    class Device(val id: String, val secret: String, var hwid: String, var accountId: Long) {
        var model: String? = null
        var removed = false
    }

    class Session(val accountId: Long, val deviceId: String?, val expiresAt: Long)

    class Ticket(val id: Long, val accountId: Long, val title: String) {
        var status = "open"
        var replyBlocked = false
        val messages = ArrayList<String>()
    }

    /** A plan the billing side sells: its periods are (days, price in kopecks). */
    class Tariff(val id: Long, val name: String, val deviceLimit: Int, val periods: List<Pair<Int, Long>>)

    /** A diagnostic report the app uploaded (/api/report), under the code the server gave it. */
    class Report(val code: String, val deviceId: String?, val log: String)

    private class Pending(val value: String, val createdAt: Long, var accountId: Long = 0L, var done: Boolean = false)

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val json = Json { ignoreUnknownKeys = true }
    private val ids = AtomicLong(1000)

    val accounts = ConcurrentHashMap<Long, Account>()
    val devices = ConcurrentHashMap<String, Device>()
    private val accessTokens = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, Session>()
    private val emailCodes = ConcurrentHashMap<String, Pending>()
    private val oauthStates = ConcurrentHashMap<String, Pending>()
    private val oauthCodes = ConcurrentHashMap<String, Pending>()
    private val deepLinks = ConcurrentHashMap<String, Pending>()
    private val handoffCodes = ConcurrentHashMap<String, Pending>()
    private val androidTokens = ConcurrentHashMap<String, Pending>()
    val tickets = ConcurrentHashMap<Long, Ticket>()
    val reports = ConcurrentHashMap<String, Report>()
    val announcements = ArrayList<JsonObject>()
    /** min_version_code of /app/sync: the oldest build the server still accepts (0: any). */
    @Volatile
    var minVersionCode = 0
    val events = ArrayList<String>()
    private var revision = 1
    // The hardware ids (hwid) a trial was granted on.
    private val trialHwids = HashSet<String>()

    /** Body of GET /app/hosts (the signed hosts list, {"payload","sig"}); null answers 404. */
    @Volatile
    var hostsList: String? = null

    /** Body of GET /app/update/manifest.json; null answers 404. */
    @Volatile
    var updateManifest: String? = null

    /** Body of GET /status/servers.json (the maintenance feed of the cabinet hosts); null answers 404. */
    @Volatile
    var maintenanceFeed: String? = null

    /** The plans on sale (GET /subscription/purchase-options); the paid subscription is of the first. */
    val tariffs = arrayListOf(Tariff(1, "Стандарт", DEVICE_LIMIT, listOf(30 to 29_900L, 365 to 299_000L)))

    /** Access-token lifetime in seconds, as AuthResponse.expires_in says. */
    var accessLifetimeSeconds = 900L

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Throwable) {
                log("error ${exchange.requestMethod} ${exchange.requestURI}: $e")
                reply(exchange, 500, detail("internal error"))
            }
        }
    }

    fun start(): ApiServer {
        server.start()
        log("listening on $base")
        return this
    }

    fun stop() = server.stop(0)

    /** "http://<loopback host>:<port>", this machine; the app's base URL setting is base + "/cabinet". */
    val base: String
        get() = "http://" + server.address.hostString + ":" + server.address.port

    val apiBase: String
        get() = "$base/cabinet"

    // ---- test-only hooks (the billing, Telegram bot and cabinet sides no one can reach here) ----

    /** Confirms a deep-link token as the Telegram bot would, for the account with this e-mail. */
    fun confirmDeepLink(token: String, email: String) {
        val pending = deepLinks[token] ?: error("no token")
        pending.accountId = (accountByEmail(email) ?: createAccount(email, null)).id
        pending.done = true
    }

    /** A device handoff code for the account, as the cabinet on another device issues it. */
    fun issueHandoffCode(email: String): String = issue(handoffCodes, email)

    /** Confirms the code a TV shows (its /tv?code= QR) for the account, as the cabinet does when the phone scans it. */
    fun confirmTvCode(code: String, email: String) {
        handoffCodes[code] = Pending(code, System.currentTimeMillis(), (accountByEmail(email) ?: error("no account $email")).id)
    }

    /** An Android handoff token (the one embedded in a personal APK: 43 characters, as the app reads it) for the account. */
    fun issueAndroidToken(email: String): String = issue(androidTokens, email, 43)

    /** The state of the last OAuth authorization the app asked for. */
    @Volatile
    var lastOAuthState: String? = null
        private set

    /** The callback address the provider would send the browser to after [email] signs in. */
    fun oauthRedirect(email: String): String {
        val state = lastOAuthState ?: error("no OAuth authorization asked for")
        return "$OAUTH_CALLBACK?code=${oauthCode(state, email)}&state=$state"
    }

    /** The code the provider hands back for [state] when [email] signs in. */
    fun oauthCode(state: String, email: String): String {
        val pending = oauthStates[state] ?: error("no state")
        val code = token()
        oauthCodes[code] = Pending(state, System.currentTimeMillis(), (accountByEmail(email) ?: createAccount(email, null)).id)
        pending.accountId = oauthCodes[code]!!.accountId
        return code
    }

    /** The owner removes a device from the account in the cabinet: it loses its sessions, as by DELETE /subscription/devices. */
    fun removeDevice(deviceId: String) = synchronized(this) {
        devices[deviceId]!!.removed = true
        dropRemovedSessions()
    }

    /** The owner returns a removed device in the cabinet (Устройства → Удалённые → Вернуть). */
    fun returnDevice(deviceId: String) = synchronized(this) { devices[deviceId]!!.removed = false }

    /** The last e-mail code sent to this address (also printed to the log). */
    fun lastEmailCode(email: String): String? = emailCodes[email.lowercase()]?.value

    fun accountByEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun issue(map: MutableMap<String, Pending>, email: String, length: Int = 12): String {
        val code = (token() + token()).take(length)
        map[code] = Pending(code, System.currentTimeMillis(), (accountByEmail(email) ?: error("no account $email")).id)
        return code
    }

    // ---- HTTP ----

    private class Reply(val status: Int, val body: String, val headers: Map<String, String> = emptyMap())

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        var path = exchange.requestURI.rawPath
        if (path.startsWith("/cabinet")) path = path.removePrefix("/cabinet")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject(emptyMap()) else runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()
            ?: JsonObject(emptyMap())
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = bearer?.let { accessTokens[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }
        log("$method $path" + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
        val reply = synchronized(this) { route(method, path, query, body, text, session, exchange) }
        reply(exchange, reply.status, reply.body, reply.headers)
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String, headers: Map<String, String> = emptyMap()) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", headers["Content-Type"] ?: "application/json")
        headers.forEach { (k, v) -> if (k != "Content-Type") exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: JsonObject, text: String,
                      session: Session?, exchange: HttpExchange): Reply {
        val seg = path.trim('/').split('/')
        fun s(key: String) = (body[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        fun needAuth(): Account? = session?.let { accounts[it.accountId] }
        val unauthorized = Reply(401, detail("Not authenticated"))

        when {
            method == "GET" && path == "/auth/oauth/providers" -> return ok(buildJsonObject {
                put("providers", buildJsonArray {
                    add(buildJsonObject { put("name", "google"); put("display_name", "Google") })
                    add(buildJsonObject { put("name", "yandex"); put("display_name", "Yandex") })
                })
            })
            method == "GET" && seg.size == 4 && path.startsWith("/auth/oauth/") && seg[3] == "authorize" -> {
                val provider = seg[2]
                if (provider != "google" && provider != "yandex") return Reply(404, detail("Unknown provider"))
                val state = token()
                oauthStates[state] = Pending(provider, System.currentTimeMillis())
                lastOAuthState = state
                // The provider's own sign-in page, which sends the browser back to the cabinet's
                // callback address; no one signs in there: oauthCode stands for the provider.
                val authorize = if (provider == "google") "https://accounts.google.com/o/oauth2/v2/auth"
                    else "https://oauth.yandex.ru/authorize"
                return ok(buildJsonObject {
                    put("authorize_url", "$authorize?response_type=code&client_id=welvarel-stand-in&state=$state" +
                        "&redirect_uri=" + java.net.URLEncoder.encode(OAUTH_CALLBACK, "UTF-8"))
                    put("state", state)
                })
            }
            method == "POST" && seg.size == 4 && path.startsWith("/auth/oauth/") && seg[3] == "callback" -> {
                val code = oauthCodes.remove(s("code") ?: "") ?: return Reply(400, detail("Invalid code"))
                val state = oauthStates[s("state") ?: ""]
                // The code must belong to this state and provider, and the state be at most 10 minutes old.
                if (state == null || code.value != s("state") || state.value != seg[2]
                    || System.currentTimeMillis() - state.createdAt > 600_000L) {
                    return Reply(400, detail("Invalid state"))
                }
                oauthStates.remove(s("state"))
                return ok(auth(accounts[code.accountId]!!, s("device_id")))
            }
            method == "POST" && path == "/auth/email/login" -> {
                val account = accountByEmail(s("email") ?: "")
                if (account == null || account.password == null || account.password != s("password")) {
                    return Reply(401, detail("Incorrect e-mail or password"))
                }
                return ok(auth(account, null))
            }
            method == "POST" && path == "/auth/email/register/standalone" -> {
                val email = s("email")?.trim() ?: return Reply(422, detail("e-mail required"))
                val password = s("password") ?: return Reply(422, detail("password required"))
                if (!email.contains('@')) return Reply(422, detail("Invalid e-mail"))
                if (password.length < 6) return Reply(422, detail("Password too short"))
                if (accountByEmail(email) != null) return Reply(409, detail("This e-mail is already registered"))
                createAccount(email, password).firstName = s("first_name")
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "POST" && path == "/auth/password/forgot" -> {
                val email = s("email") ?: ""
                if (accountByEmail(email) != null) log("password reset link for $email: $base/reset/${token()}")
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "POST" && path == "/auth/email/code/request" -> {
                val email = s("email")?.trim()?.lowercase() ?: return Reply(422, detail("e-mail required"))
                if (!email.contains('@')) return Reply(422, detail("Invalid e-mail"))
                val code = (100000 + random.nextInt(900000)).toString()
                emailCodes[email] = Pending(code, System.currentTimeMillis())
                log("e-mail code for $email: $code")
                return ok(buildJsonObject { put("expires_in", 600) })
            }
            method == "POST" && path == "/auth/email/code/verify" -> {
                val email = s("email")?.trim()?.lowercase() ?: ""
                val pending = emailCodes[email]
                if (pending == null || System.currentTimeMillis() - pending.createdAt > 600_000L) {
                    return Reply(400, detail("The code has expired, request a new one"))
                }
                if (pending.value != s("code")?.trim()) return Reply(400, detail("Wrong code"))
                emailCodes.remove(email)
                val account = accountByEmail(email) ?: createAccount(email, null)
                account.emailVerified = true
                return ok(auth(account, null))
            }
            method == "POST" && path == "/auth/deeplink/request" -> {
                val token = token()
                deepLinks[token] = Pending(token, System.currentTimeMillis())
                return ok(buildJsonObject {
                    put("token", token); put("bot_username", "welvarel_stand_in_bot"); put("expires_in", 600)
                })
            }
            method == "POST" && path == "/auth/deeplink/poll" -> {
                val pending = deepLinks[s("token") ?: ""] ?: return Reply(404, detail("Unknown token"))
                if (System.currentTimeMillis() - pending.createdAt > 600_000L) return Reply(410, detail("Token expired"))
                if (!pending.done) return Reply(202, buildJsonObject { put("status", "pending") }.toString())
                deepLinks.remove(pending.value)
                return ok(auth(accounts[pending.accountId]!!, null))
            }
            method == "POST" && path == "/auth/refresh" -> {
                val old = refreshTokens.remove(s("refresh_token") ?: "") ?: return Reply(401, detail("Invalid refresh token"))
                val device = old.deviceId?.let { devices[it] }
                if (device != null && device.removed) return Reply(401, detailCode("device_removed"))
                val (access, refresh) = issueTokens(old.accountId, old.deviceId)
                return ok(buildJsonObject {
                    put("access_token", access); put("refresh_token", refresh); put("expires_in", accessLifetimeSeconds)
                })
            }
            method == "POST" && path == "/auth/logout" -> {
                refreshTokens.remove(s("refresh_token") ?: "")
                return ok(buildJsonObject { put("ok", true) })
            }
            // The device signs out of its account: the account's sessions end and the device is no longer the account's.
            method == "POST" && path == "/auth/device/signout" -> {
                val account = needAuth() ?: return unauthorized
                refreshTokens.entries.removeIf { it.value.accountId == account.id }
                accessTokens.entries.removeIf { it.value.accountId == account.id }
                devices[s("device_id") ?: ""]?.takeIf { it.secret == s("device_secret") }?.let { devices.remove(it.id) }
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "GET" && path == "/auth/access" -> {
                val account = needAuth() ?: return unauthorized
                return ok(buildJsonObject {
                    put("enabled", false); put("role", "manage"); put("owner_name", account.firstName)
                    put("has_contact", account.email != null)
                })
            }
            method == "GET" && path == "/auth/device/available" -> return ok(trialTerms())
            // The trial goes to a device session (its device known here), once per account and per hwid.
            method == "POST" && path == "/auth/device/trial" -> {
                val account = needAuth() ?: return unauthorized
                val device = session?.deviceId?.let { devices[it] } ?: return Reply(403, detail("Trial is for a device session"))
                if (account.trialUntil > 0 || device.hwid in trialHwids) return Reply(409, detail("Пробный период уже использован"))
                trialHwids += device.hwid
                account.trialUntil = System.currentTimeMillis() + TRIAL_DAYS * 86_400_000L
                return ok(buildJsonObject {
                    put("ok", true); put("shrunk", false); put("trial_days", TRIAL_DAYS); put("trial_gb", TRIAL_GB)
                })
            }
            method == "POST" && path == "/auth/device/sync" -> {
                needAuth() ?: return unauthorized
                return ok(buildJsonObject { put("upgraded", false); put("reason", JsonNull); put("trial_days", 0) })
            }
            method == "GET" && path == "/auth/device/state" -> {
                val account = needAuth() ?: return unauthorized
                return ok(buildJsonObject {
                    put("is_device_account", account.deviceAccount); put("has_contact", account.email != null)
                    put("trial_full", false); put("account_id", account.id)
                })
            }
            method == "POST" && path == "/auth/device/probe" -> return ok(buildJsonObject { put("trial_used", false); put("previous", JsonNull) })
            method == "POST" && path == "/auth/device/lookup" -> {
                val device = devices[s("device_id") ?: ""]?.takeIf { it.secret == s("device_secret") && !it.removed }
                    ?: return ok(buildJsonObject { put("found", false) })
                val account = accounts[device.accountId]!!
                return ok(buildJsonObject {
                    put("found", true); put("name", account.email ?: account.firstName); put("account_id", account.id)
                    put("is_device_account", account.deviceAccount); put("has_contact", account.email != null)
                    put("subscription", JsonNull)
                })
            }
            method == "POST" && (path == "/auth/device" || path == "/auth/device/restore") -> {
                val deviceId = s("device_id") ?: return Reply(422, detail("device_id required"))
                val secret = s("device_secret") ?: return Reply(422, detail("device_secret required"))
                val known = devices[deviceId]
                if (known != null) {
                    if (known.secret != secret) return Reply(403, detail("Wrong device secret"))
                    if (known.removed) return Reply(403, detailCode("device_removed"))
                    known.hwid = s("hwid") ?: known.hwid
                    return ok(deviceAuth(known, isNew = false, restored = true))
                }
                if (path == "/auth/device/restore") return Reply(404, detail("Unknown device"))
                val account = createAccount(null, null).apply { deviceAccount = true }
                val device = Device(deviceId, secret, s("hwid") ?: deviceId, account.id).apply { model = s("device_model") }
                devices[deviceId] = device
                return ok(deviceAuth(device, isNew = true, restored = false))
            }
            method == "POST" && (path == "/auth/device/fingerprint" || path == "/auth/device/attach") -> {
                val account = needAuth() ?: return unauthorized
                val device = devices[s("device_id") ?: ""]
                if (device != null && device.secret != s("device_secret")) return Reply(403, detail("Wrong device secret"))
                if (path.endsWith("attach")) {
                    val attached = device ?: Device(s("device_id") ?: token(), s("device_secret") ?: token(), s("hwid") ?: "", account.id)
                    attached.accountId = account.id
                    devices[attached.id] = attached
                }
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "POST" && path == "/auth/device/handoff/claim" -> {
                val pending = handoffCodes.remove(s("code") ?: "") ?: return Reply(404, detail("Unknown code"))
                val account = accounts[pending.accountId]!!
                return ok(buildJsonObject {
                    put("auth", auth(account, null)); put("is_new", false); put("restored", false)
                })
            }
            method == "POST" && path == "/auth/device/handoff/ready" -> {
                val pending = handoffCodes[s("code") ?: ""]
                return ok(buildJsonObject { put("ready", pending != null && pending.accountId != 0L) })
            }
            method == "POST" && (path == "/auth/device/android/claim" || path == "/auth/device/android/preview") -> {
                val pending = androidTokens[s("token") ?: ""] ?: return Reply(404, detail("Unknown token"))
                val account = accounts[pending.accountId]!!
                if (path.endsWith("preview")) {
                    return ok(buildJsonObject { put("account_id", account.id); put("name", account.email ?: "") })
                }
                androidTokens.remove(pending.value)
                val deviceId = s("device_id") ?: token()
                val device = devices[deviceId]?.also { it.accountId = account.id }
                    ?: Device(deviceId, s("device_secret") ?: token(), s("hwid") ?: deviceId, account.id).also { devices[deviceId] = it }
                return ok(deviceAuth(device, isNew = false, restored = false))
            }
            method == "GET" && path == "/desktop/bootstrap" -> {
                val account = needAuth() ?: return unauthorized
                return ok(bootstrap(account))
            }
            method == "POST" && path == "/desktop/register-device" -> {
                val account = needAuth() ?: return unauthorized
                if (!paid(account)) return Reply(403, detail("No active subscription"))
                val hwid = s("hwid") ?: return Reply(422, detail("hwid required"))
                val already = !account.hwids.add(hwid)
                return ok(buildJsonObject {
                    put("registered", true); put("already_registered", already); put("hwid", hwid)
                    put("devices", devicesOf(account)); put("profile", profile(account))
                })
            }
            method == "DELETE" && seg.size == 3 && path.startsWith("/subscription/devices/") -> {
                val account = needAuth() ?: return unauthorized
                val hwid = URLDecoder.decode(seg[2], "UTF-8")
                account.hwids.remove(hwid)
                // The device signed in with that hwid loses its place too: its next refresh answers device_removed.
                devices.values.filter { it.accountId == account.id && it.hwid == hwid }.forEach { it.removed = true }
                dropRemovedSessions()
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "GET" && path == "/subscription/purchase-options" -> {
                val account = needAuth() ?: return unauthorized
                return ok(buildJsonObject {
                    put("sales_mode", "tariffs")
                    if (account.paidUntil > System.currentTimeMillis()) put("current_tariff_id", tariffs.first().id)
                    put("tariffs", JsonArray(tariffs.map { t ->
                        buildJsonObject {
                            put("id", t.id); put("name", t.name); put("device_limit", t.deviceLimit)
                            put("periods", JsonArray(t.periods.map { (days, price) ->
                                buildJsonObject { put("days", days); put("months", days / 30); put("price_kopeks", price) }
                            }))
                        }
                    }))
                })
            }
            // The support report: kept under a new code, which the app quotes in its ticket.
            method == "POST" && path == "/api/report" -> {
                val code = token().take(8).uppercase()
                reports[code] = Report(code, s("device_id"), s("log") ?: "")
                return ok(buildJsonObject { put("code", code) })
            }
            // The subscription URL of the profile: the server list, for paid accounts only.
            method == "GET" && seg.size == 2 && seg[0] == "sub" -> {
                val account = accounts.values.firstOrNull { it.subscriptionToken == seg[1] }
                if (account == null || !paid(account)) return Reply(404, detail("Subscription not found"))
                val hwid = exchange.requestHeaders.getFirst("x-hwid")
                if (hwid != null && hwid !in account.hwids && account.hwids.size >= DEVICE_LIMIT) {
                    return Reply(200, "", mapOf("x-hwid-limit" to "true"))
                }
                hwid?.let { account.hwids.add(it) }
                // An app in auto mode (x-sm-auto: 1) gets the auto group first, as the server it keeps for auto.
                return Reply(200, serverList(exchange.requestHeaders.getFirst("x-sm-auto") == "1"), mapOf("subscription-userinfo" to
                    "upload=0; download=0; total=0; expire=${maxOf(account.paidUntil, account.trialUntil) / 1000}"))
            }
            method == "GET" && path == "/tickets" -> {
                val account = needAuth() ?: return unauthorized
                val mine = tickets.values.filter { it.accountId == account.id }.sortedBy { it.id }
                val perPage = query["per_page"]?.toIntOrNull() ?: 20
                val page = query["page"]?.toIntOrNull() ?: 1
                return ok(buildJsonObject {
                    put("items", JsonArray(mine.drop((page - 1) * perPage).take(perPage).map {
                        buildJsonObject { put("id", it.id); put("title", it.title); put("status", it.status) }
                    }))
                    put("pages", (mine.size + perPage - 1) / perPage)
                })
            }
            method == "POST" && path == "/tickets" -> {
                val account = needAuth() ?: return unauthorized
                val ticket = Ticket(ids.incrementAndGet(), account.id, s("title") ?: "")
                s("message")?.let { ticket.messages += it }
                tickets[ticket.id] = ticket
                return ok(buildJsonObject { put("id", ticket.id) })
            }
            seg.size >= 2 && seg[0] == "tickets" -> {
                val account = needAuth() ?: return unauthorized
                val ticket = tickets[seg[1].toLongOrNull() ?: -1]?.takeIf { it.accountId == account.id }
                    ?: return Reply(404, detail("Ticket not found"))
                if (method == "POST" && seg.size == 3 && seg[2] == "messages") {
                    if (ticket.replyBlocked) return Reply(403, detail("Replies are blocked"))
                    ticket.messages += s("message") ?: ""
                    return ok(buildJsonObject { put("ok", true) })
                }
                return ok(buildJsonObject {
                    put("id", ticket.id); put("title", ticket.title); put("is_reply_blocked", ticket.replyBlocked)
                    put("messages", JsonArray(ticket.messages.map { buildJsonObject { put("message_text", it) } }))
                })
            }
            method == "POST" && seg.size == 4 && path.startsWith("/app/announcements/") && seg[3] == "event" -> {
                needAuth() ?: return unauthorized
                events += "announcement ${seg[2]}: $text"
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "GET" && path == "/app/hosts" ->
                return hostsList?.let { Reply(200, it) } ?: Reply(404, detail("no hosts list"))
            method == "GET" && path == "/app/update/manifest.json" ->
                return updateManifest?.let { Reply(200, it) } ?: Reply(404, detail("no update"))
            method == "GET" && path == "/status/servers.json" ->
                return maintenanceFeed?.let { Reply(200, it) } ?: Reply(404, detail("no feed"))
            method == "POST" && path == "/app/crash" -> {
                needAuth() ?: return unauthorized
                events += "crash: $text"
                log("crash report: ${text.take(200)}")
                return ok(buildJsonObject { put("ok", true) })
            }
            method == "POST" && path == "/app/sync" -> {
                val account = needAuth() ?: return unauthorized
                events += "sync: $text"
                return ok(buildJsonObject {
                    put("announcements", JsonArray(announcements.toList()))
                    // A paid account's servers are also an auto pool (flag auto_pool, the pool under "auto").
                    put("flags", if (paid(account)) buildJsonObject { put("auto_pool", true) } else JsonObject(emptyMap()))
                    if (paid(account)) put("auto", autoPool())
                    put("params", JsonObject(emptyMap()))
                    put("texts", JsonObject(emptyMap())); put("hosts", JsonArray(emptyList()))
                    put("min_version_code", minVersionCode); put("subscription_revision", revision + if (paid(account)) 1000 else 0)
                })
            }
            method == "POST" && path == "/auth/me/vip-congrats-claim" -> {
                val account = needAuth() ?: return unauthorized
                // The first claim of a mark answers show and takes the mark off; the claim is recorded.
                val show = account.vipCongrats
                account.vipCongrats = false
                events += "vip congrats claim ${account.id}: $show"
                return ok(buildJsonObject { put("show", show) })
            }
        }
        return Reply(404, detail("Not found"))
    }

    // ---- state ----

    private fun createAccount(email: String?, password: String?): Account {
        val account = Account(ids.incrementAndGet(), email, password)
        accounts[account.id] = account
        return account
    }

    // Access: paid (by test code) or within the trial the server granted.
    // A removed device's access ends at once: its next request answers 401 and its refresh device_removed.
    private fun dropRemovedSessions() = accessTokens.entries.removeIf { it.value.deviceId?.let { id -> devices[id]?.removed } == true }

    private fun paid(account: Account) = maxOf(account.paidUntil, account.trialUntil) > System.currentTimeMillis()

    private fun issueTokens(accountId: Long, deviceId: String?): Pair<String, String> {
        val access = token()
        val refresh = token()
        val expiresAt = System.currentTimeMillis() + accessLifetimeSeconds * 1000
        accessTokens[access] = Session(accountId, deviceId, expiresAt)
        refreshTokens[refresh] = Session(accountId, deviceId, Long.MAX_VALUE)
        return access to refresh
    }

    private fun auth(account: Account, deviceId: String?): JsonObject {
        val (access, refresh) = issueTokens(account.id, deviceId)
        return buildJsonObject {
            put("access_token", access); put("refresh_token", refresh); put("token_type", "bearer")
            put("expires_in", accessLifetimeSeconds); put("user", user(account))
        }
    }

    private fun deviceAuth(device: Device, isNew: Boolean, restored: Boolean) = buildJsonObject {
        put("auth", auth(accounts[device.accountId]!!, device.id)); put("is_new", isNew); put("restored", restored)
        put("hwid", device.hwid)
    }

    private fun user(account: Account) = buildJsonObject {
        put("id", account.id); put("telegram_id", account.telegramId); put("username", JsonNull)
        put("first_name", account.firstName); put("last_name", JsonNull); put("email", account.email)
        put("email_verified", account.emailVerified); put("language", "ru"); put("vip", account.vipSince != null)
        put("vip_since", account.vipSince); put("vip_congrats", account.vipCongrats)
    }

    private fun bootstrap(account: Account) = buildJsonObject {
        put("has_subscription", paid(account))
        put("user", user(account))
        // A period that ended keeps its subscription, inactive ("expired"); an account that never had one has none.
        put("subscription", if (maxOf(account.paidUntil, account.trialUntil) > 0) buildJsonObject {
            val active = paid(account)
            // The trial's period when the trial is what runs (or, once all ended, what ended last).
            val trial = if (active) account.paidUntil <= System.currentTimeMillis() else account.paidUntil < account.trialUntil
            put("id", account.id); put("status", if (active) "active" else "expired"); put("is_trial", trial); put("is_active", active)
            put("end_date", java.time.Instant.ofEpochMilli(if (trial) account.trialUntil else account.paidUntil).toString())
            put("device_limit", DEVICE_LIMIT); put("tariff_name", "Stand-in tariff")
        } else JsonNull)
        put("devices", devicesOf(account))
        put("profile", profile(account))
    }

    private fun devicesOf(account: Account) = buildJsonObject {
        put("items", JsonArray(account.hwids.map { buildJsonObject { put("hwid", it); put("platform", "Android") } }))
        put("total", account.hwids.size)
        put("limit", if (paid(account)) DEVICE_LIMIT else 0)
        put("available", paid(account) && account.hwids.size < DEVICE_LIMIT)
    }

    private fun profile(account: Account) = if (paid(account)) buildJsonObject {
        put("available", true); put("type", "xray"); put("subscription_url", "$base/cabinet/sub/${account.subscriptionToken}")
    } else buildJsonObject { put("available", false); put("reason", "no_subscription") }

    private fun trialTerms() = buildJsonObject {
        put("enabled", true); put("trial_days", TRIAL_DAYS); put("trial_gb", TRIAL_GB)
        put("full_trial_days", TRIAL_DAYS); put("full_trial_gb", TRIAL_GB)
    }

    // This machine by its host name: the app takes no loopback address (127.x, localhost) as a server's endpoint.
    private val serverHost: String by lazy { InetAddress.getLocalHost().hostName }

    // One Xray config per server; the address is this machine, as the server list is served from here. With
    // [auto], the auto group comes first: every server's outbound (tagged by its pool node) behind balancer AUTO.
    private fun serverList(auto: Boolean): String = buildJsonArray {
        if (auto) add(buildJsonObject {
            put("remarks", "Авто")
            put("outbounds", buildJsonArray {
                SERVERS.forEachIndexed { index, (name, _) -> add(outbound(nodeId(name), index, name)) }
                add(buildJsonObject { put("tag", "direct"); put("protocol", "freedom") })
            })
            put("routing", buildJsonObject {
                put("balancers", buildJsonArray {
                    add(buildJsonObject { put("tag", "AUTO"); put("selector", buildJsonArray { add(JsonPrimitive("stand-in-")) }) })
                })
                put("rules", buildJsonArray {
                    add(buildJsonObject { put("type", "field"); put("network", "tcp,udp"); put("balancerTag", "AUTO") })
                })
            })
        })
        SERVERS.forEachIndexed { index, (name, _) ->
            add(buildJsonObject {
                put("remarks", name)
                put("outbounds", buildJsonArray {
                    add(outbound("proxy", index, name))
                    add(buildJsonObject { put("tag", "direct"); put("protocol", "freedom") })
                })
            })
        }
    }.toString()

    private fun outbound(tag: String, index: Int, name: String) = buildJsonObject {
        put("tag", tag); put("protocol", "vless")
        put("settings", buildJsonObject {
            put("vnext", buildJsonArray {
                add(buildJsonObject {
                    put("address", serverHost); put("port", 10443 + index)
                    put("users", buildJsonArray { add(buildJsonObject { put("id", uuidFor(name)) }) })
                })
            })
        })
    }

    // The auto pool of /app/sync: one main node per server, its outbound in the auto group by tag prefix.
    private fun autoPool() = buildJsonObject {
        put("v", 1); put("rev", revision)
        put("nodes", JsonArray(SERVERS.map { (name, country) ->
            buildJsonObject {
                put("id", nodeId(name)); put("tier", "main"); put("tag_prefix", nodeId(name)); put("name", name)
                put("country", country)
            }
        }))
    }

    private fun ok(body: JsonElement) = Reply(200, body.toString())

    private fun detail(message: String) = buildJsonObject { put("detail", message) }.toString()

    private fun detailCode(code: String) = buildJsonObject { put("detail", buildJsonObject { put("code", code) }) }.toString()

    private fun parseQuery(raw: String?): Map<String, String> = raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    } ?: emptyMap()

    companion object {
        const val DEVICE_LIMIT = 3
        const val TRIAL_DAYS = 3
        const val TRIAL_GB = 10
        // The cabinet address the app accepts OAuth redirects on (OAuthActivity.cabinetHosts).
        const val OAUTH_CALLBACK = "https://cabinet.primary-host.example/auth/oauth/callback"
        private val random = SecureRandom()

        fun token(): String = ByteArray(18).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

        private fun uuidFor(name: String) = java.util.UUID.nameUUIDFromBytes(name.toByteArray()).toString()

        // The made-up servers and the countries the auto pool places them in.
        private val SERVERS = listOf("Stand-in 1" to "FI", "Stand-in 2" to "NL")

        private fun nodeId(name: String) = name.lowercase().replace(' ', '-')

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("welvarel.api.base=${server.apiBase}")
            Thread.currentThread().join()
        }
    }
}
