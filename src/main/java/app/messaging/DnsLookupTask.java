package app.messaging;

import android.net.Network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Blocking lookups on a network, picked by kind. Kind 3 is DnsResolverCheck's lookup before
 * API 29: the IPv4 addresses of host, as the DnsResolver path keeps them.
 */
public final class DnsLookupTask implements Callable {
    public final int kind;
    public final Network network;
    public final String host;

    public DnsLookupTask(int kind, Network network, String host) {
        this.kind = kind;
        this.network = network;
        this.host = host;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList addresses = new ArrayList();
        for (InetAddress address : this.network.getAllByName(this.host)) {
            if (address instanceof Inet4Address) {
                addresses.add(address);
            }
        }
        return addresses;
    }
}
