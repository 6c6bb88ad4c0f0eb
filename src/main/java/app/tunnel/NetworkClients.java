/*
 * Supplies HTTP clients. When no VPN is attached, it returns a lazily built default client.
 * Otherwise it returns a client whose sockets and DNS are bound to the physical network held by
 * SocketProtector. That bound client is cached in static fields together with the handle of the
 * network it was built for. When the handle changes, the old client's connections are released and
 * a new client is built. buildForNetwork makes a separate client that is not cached, with one
 * timeout for connect, read and the whole call, and with redirects and retries turned off.
 */
package app.tunnel;

import android.net.Network;

import app.compat.MultiTypeHolder;
import app.cooldown.ValueProvider;
import app.http.CallListener;
import app.http.HttpClient;
import app.http.HttpConnections;
import app.http.OkHttpClientBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class NetworkClients {
    /**
     * The client bound to cachedNetworkHandle; both fields are volatile and are replaced together
     * inside the lock in networkClient.
     */
    public static volatile HttpClient cachedClient;
    public static final NetworkClients INSTANCE = new NetworkClients();
    public static final t5.o_2 lazyClient = t5.a_2.d(new ValueProvider(6));
    public static final t5.o_2 lazyFallbackClient = t5.a_2.d(new ValueProvider(7));
    /**
     * Starts at -1 before any bound client exists; on the first call the null cachedClient check
     * sends the caller to the build path anyway.
     */
    public static volatile long cachedNetworkHandle = -1L;

    /**
     * Base builder with a 15 s connect, 30 s read and 60 s write timeout, used for the cached
     * network-bound client.
     */
    public static OkHttpClientBuilder newBaseBuilder() {
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        okHttpClientBuilder.connectTimeout(15L, timeUnit);
        okHttpClientBuilder.readTimeout(30L, timeUnit);
        okHttpClientBuilder.writeTimeout(60L, timeUnit);
        return okHttpClientBuilder;
    }

    /**
     * j is applied in milliseconds to the connect, read and call timeouts, so j = 5000 limits each
     * to 5 seconds; every call returns a new client.
     */
    public static HttpClient buildForNetwork(Network network, long j) {
        Intrinsics.checkNotNullParameter(network, "network");
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        okHttpClientBuilder.socketFactory(new NetworkSocketFactory(network));
        okHttpClientBuilder.dns(new MultiTypeHolder(network));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        okHttpClientBuilder.connectTimeout(j, timeUnit);
        okHttpClientBuilder.readTimeout(j, timeUnit);
        okHttpClientBuilder.callTimeout(j, timeUnit);
        okHttpClientBuilder.followRedirects = false;
        okHttpClientBuilder.followSslRedirects = false;
        okHttpClientBuilder.retryOnConnectionFailure = false;
        return new HttpClient(okHttpClientBuilder);
    }

    public final HttpClient networkClient() {
        try {
            // With no VPN attached, the shared lazy client is returned and the cached bound client
            // is neither used nor changed.
            if (!SocketProtector.isVpnAttached()) {
                return (HttpClient) lazyClient.getValue();
            }
            Network network2 = SocketProtector.network;
            if (network2 == null) {
                // With the VPN attached but no physical network known, TunnelIoException is thrown
                // instead of falling back to the default client.
                throw new TunnelIoException("no_physical_network");
            }
            final long networkHandle = network2.getNetworkHandle();
            HttpClient httpClient = cachedClient;
            // Fast path without the lock: the cached client is reused when it was built for the
            // same network handle.
            if (httpClient != null && cachedNetworkHandle == networkHandle) {
                return httpClient;
            }
            synchronized (this) {
                final HttpClient httpClient2 = cachedClient;
                // Checked again under the lock, because another thread may have rebuilt the client
                // between the first check and taking the lock.
                if (httpClient2 != null && cachedNetworkHandle == networkHandle) {
                    return httpClient2;
                }
                HttpClient httpClient3 = cachedClient;
                // The previous network's client has its connections released before it is
                // replaced.
                if (httpClient3 != null) {
                    HttpConnections connections = httpClient3.connections;
                    if (connections != null) {
                        connections.release();
                    }
                }
                final OkHttpClientBuilder newBaseBuilder = newBaseBuilder();
                newBaseBuilder.socketFactory(new NetworkSocketFactory(network2));
                newBaseBuilder.dns(new MultiTypeHolder((CallListener) new MultiTypeHolder(network2)));
                HttpClient httpClient4 = new HttpClient(newBaseBuilder);
                cachedClient = httpClient4;
                cachedNetworkHandle = networkHandle;
                return httpClient4;
            }
        } catch (Throwable throwable) {
            // Every throwable from the body, including the no_physical_network error, leaves this
            // method without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as TunnelIoException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
