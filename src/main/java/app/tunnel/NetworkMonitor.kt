package app.tunnel

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.HandlerThread
import app.messaging.DispatchTask
import app.settings.DiagnosticLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the registry of underlying (non-VPN) networks on its own thread, picks the one the tunnel
 * runs over and tells policy: a selected network (onEndpointFailed with the reason), a change of
 * the selected one (onEndpointChecked), suspend/resume (onSampleReady) and its loss (onTimeout).
 */
class NetworkMonitor(
    context: Context,
    @JvmField val policy: TunnelEventListener,
    private val cellularOnly: Boolean,
) {
    @JvmField
    val connectivity: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    @JvmField
    val thread = HandlerThread("sm-net-registry").apply { start() }

    @JvmField
    val handler = Handler(thread.looper)

    /** Tracked networks by network handle. */
    @JvmField
    val networks = ConcurrentHashMap<Long, TrackedNetwork>()

    @JvmField
    @Volatile
    var selectedNetwork: TrackedNetwork? = null

    @JvmField
    @Volatile
    var registryCallback: ConnectivityManager.NetworkCallback? = null

    /** The network onAvailable reported last; an unblock takes only it back. */
    @JvmField
    @Volatile
    var lastAvailable: TrackedNetwork? = null

    /** Raised each time an unblocked network is selected again. */
    @JvmField
    @Volatile
    var epoch: Int = 0

    /** Set when the system picks the network; the registry then does not reselect on its own. */
    @JvmField
    @Volatile
    var bestMatchCallback: ConnectivityManager.NetworkCallback? = null

    fun register() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .apply { if (cellularOnly) addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
            .build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks.getOrPut(network.networkHandle) {
                    TrackedNetwork(network, connectivity.getNetworkCapabilities(network), connectivity.getLinkProperties(network))
                }
                lastAvailable = networks[network.networkHandle]
                logEvent("registry", "available", networks[network.networkHandle])
                if (bestMatchCallback == null) selectBest("available")
            }

            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                DispatchTask(this@NetworkMonitor, network, caps, 11).run()
            }

            override fun onLinkPropertiesChanged(network: Network, lp: LinkProperties) {
                DispatchTask(this@NetworkMonitor, network, lp, 10).run()
            }

            override fun onLost(network: Network) {
                val record = networks.remove(network.networkHandle)
                logEvent("registry", "lost", record)
                if (selectedNetwork?.network?.networkHandle == network.networkHandle) {
                    selectedNetwork = null
                    Companion.network = null
                    policy.onTimeout(network.networkHandle)
                    if (bestMatchCallback == null) selectBest("selected_lost")
                }
            }
        }
        registryCallback = callback
        connectivity.registerNetworkCallback(request, callback, handler)
    }

    /**
     * Picks a validated network, the system default first; without a validated one, any tracked
     * network. A new pick is reported with the reason.
     */
    fun selectBest(reason: String) {
        val defaultHandle = runCatching { connectivity.activeNetwork?.networkHandle }.getOrNull()
        val candidates = networks.values
        val best = candidates.firstOrNull { it.isValidated() && it.network.networkHandle == defaultHandle }
            ?: candidates.firstOrNull { it.isValidated() }
            ?: candidates.firstOrNull { it.network.networkHandle == defaultHandle }
            ?: candidates.firstOrNull()
        val current = selectedNetwork
        if (best == null) {
            if (current != null) {
                selectedNetwork = null
                Companion.network = null
                policy.onTimeout(current.network.networkHandle)
            }
            return
        }
        if (current?.network?.networkHandle == best.network.networkHandle) return
        selectedNetwork = best
        Companion.network = best.network
        logEvent("registry", "selected", best)
        policy.onEndpointFailed(toSnapshot(best), reason)
    }

    /** Makes an unblocked network that was taken back the one the tunnel runs over, and logs it. */
    fun suspendNetwork(record: TrackedNetwork) {
        Companion.network = record.network
        logEvent("registry", "selected", record)
    }

    /** The selected-network view the policy gets: handle, transport, validated; a network has no port. */
    fun toSnapshot(record: TrackedNetwork): TunnelEndpoint =
        TunnelEndpoint(record.network.networkHandle, record.transport(), record.isValidated(), 0)

    fun logEvent(kind: String, event: String, record: TrackedNetwork?) {
        DiagnosticLog.logEvent(
            kind,
            "action" to event,
            "net" to record?.network?.networkHandle,
            "transport" to record?.transport(),
            "validated" to record?.isValidated(),
        )
    }

    companion object {
        /** The network the tunnel runs over now, or null. */
        @JvmField
        @Volatile
        var network: Network? = null
    }
}
