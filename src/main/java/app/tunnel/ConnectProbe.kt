/*
 * Checks whether the selected outbound server accepts a TCP connection over the underlay network,
 * and reports the outcome as a TERTIARY-phase ProbeResult. connectProbe first checks that the
 * probe group is still open, then gets an address: a dotted IPv4 literal is parsed directly, and
 * any other host is resolved. It then registers a socket canceller with the group, protects the
 * socket and connects before the shared deadline. buildResult produces the common failure result.
 */
package app.tunnel

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope

/**
 * Elapsed time is measured from the probe's start, so a DNS failure 300 ms in reports 300.
 */
private fun buildResult(endpoint: OutboundTag, startTime: Long, stage: String, reason: String): ProbeResult {
  return ProbeResult(Phase.TERTIARY, endpoint.label(), false, stage, SystemClock.elapsedRealtime() - startTime, reason, null, false)
}

suspend fun connectProbe(deadlineMillis: Long, savedContext: NetworkSnapshot?, prober: DnsResolverCheck, scope: CoroutineScope): ProbeResult {
  val startedAt = SystemClock.elapsedRealtime()
  // One absolute deadline covers both resolution and connect, so the resolver receives only the
  // time still left when it is called.
  val deadline = Deadline(startedAt + deadlineMillis)
  val context = savedContext ?: return ProbeResult(Phase.TERTIARY, "server", false, "skipped", 0L, "bad_context", null, false)
  val endpoint = context.endpoint
  val group = prober.probeRegistry.find(context.generation)
  if (group.closed) return buildResult(endpoint, startedAt, "timeout", "group_cancelled")
  if (endpoint !is TcpEndpoint) {
    if (endpoint is UdpOutboundTag) return buildResult(endpoint, startedAt, "not_applicable", "udp_transport:${endpoint.transport}")
    if (endpoint == UnknownOutboundTag.INSTANCE) return buildResult(endpoint, startedAt, "not_applicable", "selected_outbound=unknown")
    // Any endpoint that is not TCP, not UDP and not the unknown tag throws instead of returning a
    // result.
    throw NoWhenBranchMatchedException()
  }
  val address = endpoint.address
  val port = endpoint.port
  val inetAddress =
      try {
        // A literal IPv4 address is used directly; anything else goes through the resolver.
        val parts = address.split('.')
        if (parts.size == 4 && parts.all { it.toIntOrNull()?.let { value -> value in 0..255 } == true }) {
          InetAddress.getByName(address)
        } else {
          @Suppress("UNCHECKED_CAST")
          val addresses = prober.resolveDns(group, context.underlayNetwork, address, deadline.deadlineMillis - SystemClock.elapsedRealtime()) as List<InetAddress>
          addresses.firstOrNull() ?: return buildResult(endpoint, startedAt, "dns", "empty")
        }
      } catch (error: Exception) {
        return buildResult(endpoint, startedAt, "dns", "${error::class.java.simpleName}:${error.message}")
      }
  val socket = Socket()
  // A null registration means the group is already cancelled; the finally block unregisters the
  // token so the canceller does not outlive this probe.
  val token = group.register(SocketCanceller(U5.B_2.of(scope), socket, 0)) ?: return buildResult(endpoint, startedAt, "timeout", "group_cancelled")
  return try {
    try {
      if (!SocketProtector.INSTANCE.protectSocket(socket, context.underlayNetwork, "probe_s")) {
        buildResult(endpoint, startedAt, "socket_setup", "protect_or_bind_failed")
      } else {
        socket.connect(InetSocketAddress(inetAddress, port), deadline.remainingMillis("connect"))
        ProbeResult(Phase.TERTIARY, endpoint.label(), true, "ok", SystemClock.elapsedRealtime() - startedAt, "candidate_only", null, false)
      }
    } catch (error: DeadlineException) {
      buildResult(endpoint, startedAt, "timeout", "deadline_at_${error.reason}")
    } catch (error: IOException) {
      // The stage comes from the failure classifier, which also receives whether the group was
      // closed during the connect.
      buildResult(endpoint, startedAt, DnsResolverCheck.`access$failureReason`(prober, error, "connect", group.closed), "${error::class.java.simpleName}:${error.message}")
    }
  } finally {
    token.unregister()
    // Close errors are ignored so they cannot replace the result already computed.
    runCatching { socket.close() }
  }
}

