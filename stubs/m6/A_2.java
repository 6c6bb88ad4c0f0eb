// Adapter: m6.A_2 is okhttp3.OkHttpClient.Builder. The real builder is final, so this one holds it;
// f = retryOnConnectionFailure, h = followRedirects, i = followSslRedirects are the builder's fields,
// applied when a client (m6.B_2, or the app.http.HttpClient that NetworkClients builds) is made from it.
// app.http.OkHttpClientBuilder is this builder under the name NetworkClients uses.
package m6;

import java.util.concurrent.TimeUnit;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class A_2 {
    public final OkHttpClient.Builder real;
    public boolean f;
    public boolean h;
    public boolean i;

    public A_2() {
        this.real = new OkHttpClient.Builder();
        this.f = true;
        this.h = true;
        this.i = true;
    }

    public A_2(B_2 client) {
        this(client.real);
    }

    public A_2(OkHttpClient client) {
        this.real = client.newBuilder();
        this.f = client.retryOnConnectionFailure();
        this.h = client.followRedirects();
        this.i = client.followSslRedirects();
    }

    public A_2 connectTimeout(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    public A_2 readTimeout(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    public A_2 callTimeout(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
        return this;
    }

    public A_2 dns(Dns dns) {
        real.dns(dns);
        return this;
    }

    /** The real builder with the three flags applied. */
    public OkHttpClient.Builder withFlags() {
        return real.retryOnConnectionFailure(f).followRedirects(h).followSslRedirects(i);
    }

    OkHttpClient build() {
        return withFlags().build();
    }
}
