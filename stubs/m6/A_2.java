// Adapter: m6.A_2 is okhttp3.OkHttpClient.Builder. The real builder is final, so this one holds it;
// f = retryOnConnectionFailure, h = followRedirects, i = followSslRedirects are the builder's fields,
// applied when m6.B_2 builds the client.
package m6;

import java.util.concurrent.TimeUnit;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class A_2 {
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
        this.real = client.real.newBuilder();
        this.f = client.real.retryOnConnectionFailure();
        this.h = client.real.followRedirects();
        this.i = client.real.followSslRedirects();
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

    OkHttpClient build() {
        return real.retryOnConnectionFailure(f).followRedirects(h).followSslRedirects(i).build();
    }
}
