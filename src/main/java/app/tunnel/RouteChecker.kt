package app.tunnel

import android.os.SystemClock
import app.probe.AutoParams
import app.probe.UrlSet
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.tunnel.WelvarelVpnService

/**
 * The service's route check (routeChecker(), healthChecker()): classifies the underlying network
 * as open, whitelisted or without internet by probing control, open and allowed URLs on it, and
 * keeps the last verdict with its elapsedRealtime and when the network last answered.
 */
class RouteChecker(private val service: WelvarelVpnService) {

    /** URL lists of the auto pool's params; hasOwnLists when the pool gives both lists. */
    class Lists(val control: String, val allowed: List<String>, val open: List<String>) {
        fun hasOwnLists(): Boolean = allowed.isNotEmpty() && open.isNotEmpty()
    }

    @Volatile var lastResult: Pair<ControlMode, Long>? = null

    @Volatile var lastSuccessAt: Long = 0L

    @Volatile private var busy = false

    /** True while a check runs or once one has given a verdict. */
    fun isRunning(): Boolean = busy || lastResult != null

    fun currentConfig(): Lists {
        val params = runCatching { AutoFiles.loadPool(service)?.params }.getOrNull() ?: AutoParams()
        return Lists(params.controlUrl.orEmpty(), params.wlAllowed.orEmpty(), params.wlOpen.orEmpty())
    }

    /**
     * An answering control or open URL means OPEN; else an answering allowed URL means WHITELIST;
     * else NO_INTERNET. Without an underlying network the verdict is NO_INTERNET.
     */
    suspend fun classify(urls: UrlSet): ControlMode {
        busy = true
        try {
            val network = SocketProtector.network
            val verdict = if (network == null) {
                ControlMode.NO_INTERNET
            } else {
                val all = (listOf(urls.control) + urls.allowed + urls.open).filter { it.isNotBlank() }.distinct()
                val byUrl = all.zip(RestoreGuard.filterByNetwork(all, network, 2_000L)).toMap()
                when {
                    byUrl[urls.control] == true || urls.open.any { byUrl[it] == true } -> ControlMode.OPEN
                    urls.allowed.any { byUrl[it] == true } -> ControlMode.WHITELIST
                    else -> ControlMode.NO_INTERNET
                }
            }
            val now = SystemClock.elapsedRealtime()
            lastResult = verdict to now
            if (verdict != ControlMode.NO_INTERNET) lastSuccessAt = now
            return verdict
        } finally {
            busy = false
        }
    }
}
