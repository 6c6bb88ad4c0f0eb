/*
 * Mutable view of one Android Network with its optional capabilities and link properties, which
 * may be replaced after construction. transportName classifies the network from the capabilities,
 * and transportKind turns that name into a number from 0 to 3; isSuspended and isValidated each
 * read one capability flag. Missing capabilities make every query fall back to UNKNOWN, 3 or
 * false.
 */
package app.tunnel;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import I5.Intrinsics;

public final class NetworkSnapshot2 {
    public NetworkCapabilities capabilities;
    public boolean checked;
    public LinkProperties linkProperties;
    public final Network network;

    public NetworkSnapshot2(Network network, NetworkCapabilities networkCapabilities, LinkProperties linkProperties) {
        Intrinsics.e(network, "network");
        this.network = network;
        this.capabilities = networkCapabilities;
        this.linkProperties = linkProperties;
        this.checked = false;
    }

    public final int transportKind() {
        String strTransportName = transportName();
        // Hash switch with an equals check per case: ETHERNET gives 0, WIFI 1, CELLULAR 2, while
        // OTHER and UNKNOWN both fall through to 3.
        switch (strTransportName.hashCode()) {
            case -636731433:
                if (strTransportName.equals("ETHERNET")) {
                    return 0;
                }
                break;
            case -133969558:
                if (strTransportName.equals("CELLULAR")) {
                    return 2;
                }
                break;
            case 2664213:
                if (strTransportName.equals("WIFI")) {
                    return 1;
                }
                break;
        }
        return 3;
    }

    public final boolean isSuspended() {
        NetworkCapabilities networkCapabilities = this.capabilities;
        // NET_CAPABILITY_NOT_SUSPENDED exists only from API 28, so older devices and null
        // capabilities report not suspended; otherwise suspended means that flag is absent.
        return (networkCapabilities == null || Build.VERSION.SDK_INT < 28 || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) ? false : true;
    }

    public final String transportName() {
        NetworkCapabilities networkCapabilities = this.capabilities;
        // Check order sets priority: a network with both Ethernet and Wi-Fi transports is reported
        // as ETHERNET, and null capabilities give UNKNOWN.
        return networkCapabilities != null ? networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WIFI" : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "CELLULAR" : "OTHER" : "UNKNOWN";
    }

    public final boolean isValidated() {
        NetworkCapabilities networkCapabilities = this.capabilities;
        // Null capabilities count as not validated.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
