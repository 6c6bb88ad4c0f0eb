package app.compat;

import android.net.Network;
import android.os.CancellationSignal;

import app.http.CallListener;
import app.tunnel.Cancellable;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import okhttp3.Dns;

/**
 * One class for several small holders, told apart by how it was built:
 * - from a Network: a DNS lookup made on that network (NetworkClients binds its clients so);
 * - from another lookup: a lookup that goes to it. What the first commit added on top of the
 *   lookup it wraps cannot be told from the tree, so it only passes the query on;
 * - kind 8: the cancellation signal of a DNS query (cancel cancels it);
 * - kind 20: the future of a DNS lookup on DnsExecutor (cancel interrupts it);
 * - kind 14: a provider whose delegate is given once, after the holder is built (assignOnce).
 * value is the kind's payload; source is what the camera quirk kinds read.
 */
public final class MultiTypeHolder implements CallListener, Cancellable, r5.b_2 {
    public final int kind;
    public Object value;
    public Object source;
    public final Network network;
    public final Dns dns;

    public MultiTypeHolder(Network network) {
        this.kind = -1;
        this.network = network;
        this.dns = null;
    }

    public MultiTypeHolder(Dns dns) {
        this.kind = -1;
        this.network = null;
        this.dns = dns;
    }

    public MultiTypeHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.network = null;
        this.dns = null;
    }

    public MultiTypeHolder(int kind, boolean set) {
        this.kind = kind;
        this.network = null;
        this.dns = null;
    }

    /**
     * Gives a kind 14 holder its delegate; a second one is refused.
     */
    public static void assignOnce(MultiTypeHolder holder, r5.b_2 delegate) {
        if (holder.value != null) {
            throw new IllegalStateException();
        }
        holder.value = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (this.network != null) {
            return Arrays.asList(this.network.getAllByName(hostname));
        }
        if (this.dns != null) {
            return this.dns.lookup(hostname);
        }
        throw new UnknownHostException(hostname);
    }

    @Override
    public void cancel() {
        if (this.kind == 8) {
            ((CancellationSignal) this.value).cancel();
        } else if (this.kind == 20) {
            ((Future) this.value).cancel(true);
        }
    }
}
