// Adapter: m6.I_2 is okhttp3.Response: c0 = body, Z = code, Y = message, b0 = headers, d = isSuccessful,
// c(name, response) = header(name), g = newBuilder. The real response is final, so this one holds it.
package m6;

import java.io.Closeable;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class I_2 implements Closeable {
    public final Response real;
    public final K_2 c0;
    public final int Z;
    public final String Y;
    public final u_2 b0;

    public I_2(Response real) {
        this.real = real;
        ResponseBody body = real.body();
        this.c0 = body == null ? null : new K_2(body);
        this.Z = real.code();
        this.Y = real.message();
        this.b0 = new u_2(real.headers());
    }

    public boolean d() {
        return real.isSuccessful();
    }

    /** newBuilder: g = the body to set, a = build. */
    public Builder g() {
        return new Builder(real.newBuilder());
    }

    public static final class Builder {
        private final Response.Builder real;
        public ResponseBody g;

        Builder(Response.Builder real) {
            this.real = real;
        }

        public I_2 a() {
            if (g != null) {
                real.body(g);
            }
            return new I_2(real.build());
        }
    }

    public static String c(String name, I_2 response) {
        return response.real.header(name, null);
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
