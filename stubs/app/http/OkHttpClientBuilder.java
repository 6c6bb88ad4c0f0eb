// Adapter: app.http.OkHttpClientBuilder is okhttp3.OkHttpClient.Builder under the name NetworkClients
// uses, so it is the m6.A_2 builder (ValueProvider takes NetworkClients.newBaseBuilder() as an m6.A_2).
// followRedirects, followSslRedirects and retryOnConnectionFailure are the builder's fields under the
// names NetworkClients writes; they are applied when a client is built from it.
package app.http;

import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder extends m6.A_2 {
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;

    @Override
    public OkHttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    @Override
    public OkHttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        real.writeTimeout(timeout, unit);
        return this;
    }

    @Override
    public OkHttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder socketFactory(SocketFactory socketFactory) {
        real.socketFactory(socketFactory);
        return this;
    }

    @Override
    public OkHttpClientBuilder dns(Dns dns) {
        real.dns(dns);
        return this;
    }

    @Override
    public OkHttpClient.Builder withFlags() {
        return real.followRedirects(followRedirects).followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure);
    }
}
