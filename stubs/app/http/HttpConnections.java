// Adapter: app.http.HttpConnections is okhttp3.ConnectionPool (release = evictAll).
package app.http;

import okhttp3.ConnectionPool;

public final class HttpConnections {
    public final ConnectionPool real;

    public HttpConnections(ConnectionPool real) {
        this.real = real;
    }

    public void release() {
        real.evictAll();
    }
}
