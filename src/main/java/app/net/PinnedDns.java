package app.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves one host to its pinned address; every other name goes to the client's own resolver.
 */
public final class PinnedDns implements Dns {
    private final String host;
    private final String ip;
    private final Dns fallback;

    public PinnedDns(String host, String ip, m6.B_2 client, int flags) {
        this.host = host;
        this.ip = ip;
        this.fallback = client.real.dns();
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname.equalsIgnoreCase(host)) {
            return Collections.singletonList(InetAddress.getByName(ip));
        }
        return fallback.lookup(hostname);
    }
}
