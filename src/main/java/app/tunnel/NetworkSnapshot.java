package app.tunnel;

import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

/** The network state of one tunnel generation. */
public final class NetworkSnapshot {
    public final int generation;
    /** The underlying network this tunnel rides on. */
    public final Network underlayNetwork;
    public final Network vpnNetwork;
    /** Whether the route is reported as verified. */
    public final boolean verified;
    /** The server endpoint for the current generation. */
    public final OutboundTag endpoint;

    /**
     * Arguments take vpn before underlay, the reverse of the field order, so callers must not swap
     * them.
     */
    public NetworkSnapshot(int generation, Network vpnNetwork, Network underlayNetwork, boolean verified, OutboundTag endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        this.generation = generation;
        this.vpnNetwork = vpnNetwork;
        this.underlayNetwork = underlayNetwork;
        this.verified = verified;
        this.endpoint = endpoint;
    }


    /** Compact single-line rendering. */
    public String describe() {
        // Both networks must be non-null here. Output looks like "vpn=… underlay=… route=unknown
        // s=…".
        long vpn = vpnNetwork.getNetworkHandle();
        long underlay = underlayNetwork.getNetworkHandle();
        String verified2 = verified ? "verified" : "unknown";
        String s = endpoint.label();

        return "vpn=" + vpn + " underlay=" + underlay + " route=" + verified2+" s="+s;
    }

}
