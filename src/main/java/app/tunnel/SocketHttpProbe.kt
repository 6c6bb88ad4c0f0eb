package app.tunnel

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The fallback form of [dnsHttpProbe]: the host is resolved through DnsResolverCheck on the same
 * network (or, when that gives nothing, the target's literal fallback address is used, viaIp),
 * and a plain HTTP/1.1 GET is written on a socket bound to that network, so no cleartext policy
 * applies. The status line decides, as in dnsHttpProbe.
 */
suspend fun socketHttpProbe(deadlineMs: Long, snapshot: NetworkSnapshot, check: DnsResolverCheck, underlay: Boolean, target: ProbeTarget): ProbeResult {
    val startedAt = SystemClock.elapsedRealtime()
    val deadline = Deadline(startedAt + deadlineMs)
    var viaIp = false
    fun result(ok: Boolean, stage: String, detail: String?, code: Int?) =
        ProbeResult(Phase.SECONDARY, target.id, ok, stage, SystemClock.elapsedRealtime() - startedAt, detail, code, viaIp)

    val network = if (underlay) snapshot.underlayNetwork else snapshot.vpnNetwork
    if (!check.enabled) return ProbeResult(Phase.SECONDARY, target.id, false, "skipped", 0L, "disabled", null, false)
    if (network == null) return ProbeResult(Phase.SECONDARY, target.id, false, "skipped", 0L, "no_network", null, false)
    val group = check.probeRegistry.find(snapshot.generation)
    if (group.closed) return result(false, "timeout", "group_cancelled", null)

    val address = try {
        @Suppress("UNCHECKED_CAST")
        val answers = check.resolveDns(group, network, target.host, deadline.deadlineMillis - SystemClock.elapsedRealtime()) as List<InetAddress>
        answers.firstOrNull()
    } catch (error: Exception) {
        if (target.fallbackIp == null) return result(false, "dns", "${error::class.java.simpleName}:${error.message}", null)
        null
    } ?: target.fallbackIp?.let { viaIp = true; InetAddress.getByName(it) }
        ?: return result(false, "dns", "empty", null)

    val socket = Socket()
    val token = group.register(SocketCanceller(null, socket, 0)) ?: return result(false, "timeout", "group_cancelled", null)
    return try {
        // Only a probe of the underlay leaves the VPN; one through the tunnel is a plain socket on it.
        val bound = if (underlay) SocketProtector.INSTANCE.protectSocket(socket, network, "probe_h")
            else runCatching { network.bindSocket(socket) }.isSuccess
        if (!bound) {
            result(false, "socket_setup", "protect_or_bind_failed", null)
        } else {
            socket.connect(InetSocketAddress(address, 80), deadline.remainingMillis("connect"))
            socket.soTimeout = deadline.remainingMillis("read")
            val request = "GET ${target.path} HTTP/1.1\r\nHost: ${target.host}\r\nConnection: close\r\nUser-Agent: Android\r\n\r\n"
            socket.getOutputStream().apply { write(request.toByteArray(Charsets.US_ASCII)); flush() }
            val statusLine = socket.getInputStream().bufferedReader(Charsets.US_ASCII).readLine()
                ?: return result(false, "http", "no_status_line", null)
            // "HTTP/1.1 204 No Content": the code is the second word.
            val code = statusLine.split(' ').getOrNull(1)?.toIntOrNull()
                ?: return result(false, "http", "bad_status_line", null)
            result(code == target.expectedCode, if (code == target.expectedCode) "ok" else "status", null, code)
        }
    } catch (error: DeadlineException) {
        result(false, "timeout", "deadline_at_${error.reason}", null)
    } catch (error: IOException) {
        val stage = DnsResolverCheck.`access$failureReason`(check, error, "connect", group.closed)
        result(false, stage, "${error::class.java.simpleName}:${error.message}", null)
    } finally {
        token.unregister()
        runCatching { socket.close() }
    }
}
