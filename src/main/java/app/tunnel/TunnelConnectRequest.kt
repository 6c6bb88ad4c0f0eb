/*
 * Makes one controller probe with fixed request, server URL, timeout and a true flag; getOrNull
 * turns a failure into null.
 */
package app.tunnel

import app.probe.AutoParams
import com.welvarel.vpn.tunnel.TunnelController

/**
 * Одна проба через контроллер туннеля; возвращает её результат.
 */
class TunnelConnectRequest(
    private val endpoint: TunnelController,
    private val request: AutoParams,
    private val serverUrl: String,
    private val timeout: Long,
) {
    suspend fun run(): Any? =
        endpoint.probe(request, serverUrl, timeout, true).getOrNull()
}
