// Adapter: app.http.OkHttpClientBuilder is okhttp3.OkHttpClient.Builder. The real builder is final, so
// this one holds it; followRedirects, followSslRedirects and retryOnConnectionFailure are the builder's
// fields, applied when app.http.HttpClient is built from it.
package app.http;

import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilder {
    public final OkHttpClient.Builder real = new OkHttpClient.Builder();
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;

    public OkHttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        real.writeTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
        return this;
    }

    public OkHttpClientBuilder socketFactory(SocketFactory socketFactory) {
        real.socketFactory(socketFactory);
        return this;
    }

    public OkHttpClientBuilder dns(Dns dns) {
        real.dns(dns);
        return this;
    }

    OkHttpClient.Builder withFlags() {
        return real.followRedirects(followRedirects).followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure);
    }
}
