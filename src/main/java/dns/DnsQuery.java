/*
 * Runs one asynchronous DnsResolver lookup, passing each given argument through as it is.
 */
package dns;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** DnsResolver.query (API 29): addresses of host on network, answered on executor. */
public final class DnsQuery {
    private DnsQuery() {
    }

    public static void query(DnsResolver resolver, Network network, String host, Executor executor, CancellationSignal signal, DnsResolver.Callback callback) {
        // FLAG_EMPTY sets no query flags; callback gets the answer or error on executor, and
        // signal can cancel the lookup.
        resolver.query(network, host, DnsResolver.FLAG_EMPTY, executor, signal, callback);
    }
}
