package app.tunnel

import android.os.SystemClock
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One probe of [target] through the Android HTTP stack on the snapshot's network (the underlay
 * when [underlay] is set, otherwise the tunnel): the network's own DNS resolves the host, and the
 * answer passes when its status is the target's expected code. The connection is registered in the
 * snapshot's probe group, so closing the group aborts it. A cleartext refusal gives stage "policy";
 * DnsResolverCheck.probeFallback then tries the raw socket form.
 */
suspend fun dnsHttpProbe(deadlineMs: Long, snapshot: NetworkSnapshot, check: DnsResolverCheck, underlay: Boolean, target: ProbeTarget): ProbeResult {
    val startedAt = SystemClock.elapsedRealtime()
    val deadline = Deadline(startedAt + deadlineMs)
    fun result(ok: Boolean, stage: String, detail: String?, code: Int?) =
        ProbeResult(Phase.PRIMARY, target.id, ok, stage, SystemClock.elapsedRealtime() - startedAt, detail, code, false)

    val network = if (underlay) snapshot.underlayNetwork else snapshot.vpnNetwork
    if (!check.enabled) return ProbeResult(Phase.PRIMARY, target.id, false, "skipped", 0L, "disabled", null, false)
    if (network == null) return ProbeResult(Phase.PRIMARY, target.id, false, "skipped", 0L, "no_network", null, false)
    val group = check.probeRegistry.find(snapshot.generation)
    if (group.closed) return result(false, "timeout", "group_cancelled", null)

    val connection = try {
        network.openConnection(URL("http", target.host, target.path)) as HttpURLConnection
    } catch (error: IOException) {
        return result(false, "socket_setup", "${error::class.java.simpleName}:${error.message}", null)
    }
    val token = group.register(Cancellable { connection.disconnect() })
        ?: return result(false, "timeout", "group_cancelled", null)
    return try {
        connection.instanceFollowRedirects = false
        connection.useCaches = false
        connection.connectTimeout = deadline.remainingMillis("connect")
        connection.readTimeout = deadline.remainingMillis("read")
        val code = connection.responseCode
        result(code == target.expectedCode, if (code == target.expectedCode) "ok" else "status", null, code)
    } catch (error: DeadlineException) {
        result(false, "timeout", "deadline_at_${error.reason}", null)
    } catch (error: IOException) {
        val stage = DnsResolverCheck.`access$failureReason`(check, error, "http", group.closed)
        result(false, stage, "${error::class.java.simpleName}:${error.message}", null)
    } finally {
        token.unregister()
        runCatching { connection.disconnect() }
    }
}
