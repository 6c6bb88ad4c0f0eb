package app.tunnel

import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

/**
 * One underlying network NetworkMonitor knows, with its last capabilities and link properties.
 */
class TrackedNetwork(
    @JvmField val network: Network,
    @JvmField var capabilities: NetworkCapabilities?,
    @JvmField var linkProperties: LinkProperties?,
) {
    /** True while the registry holds the network blocked (AppWorkTask's blocked/unblocked). */
    @JvmField var checked: Boolean = false

    fun isValidated(): Boolean =
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    /**
     * True while the network is suspended (NET_CAPABILITY_NOT_SUSPENDED missing); the registry
     * reports a change of it as suspended or resumed.
     */
    fun isSuspended(): Boolean =
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) == false

    /** WIFI, CELLULAR, ETHERNET or OTHER. */
    fun transport(): String {
        val caps = capabilities ?: return "OTHER"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
