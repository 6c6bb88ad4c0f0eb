// Adapter: m6.B_2 is okhttp3.OkHttpClient. Its calls hand back m6.I_2 responses, which the real
// (final) Response can't be, so this client holds the real one; X is its connection pool
// (a = evictAll).
package m6;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class B_2 {
    public final OkHttpClient real;
    public final Pool X;

    public B_2(A_2 builder) {
        this(builder.build());
    }

    public B_2(OkHttpClient real) {
        this.real = real;
        this.X = new Pool(real.connectionPool());
    }

    public q6.h_2 newCall(Request request) {
        return new q6.h_2(real.newCall(request));
    }

    /** okhttp3.ConnectionPool (a = evictAll). */
    public static final class Pool {
        public final ConnectionPool real;

        Pool(ConnectionPool real) {
            this.real = real;
        }

        public void a() {
            real.evictAll();
        }
    }
}
