// Adapter: app.http.HttpClient is okhttp3.OkHttpClient (open in OkHttp 4), built from an
// app.http.OkHttpClientBuilder; connections is its connection pool (release = evictAll).
package app.http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public final HttpConnections connections;

    public HttpClient(OkHttpClientBuilder builder) {
        super(builder.withFlags());
        this.connections = new HttpConnections(connectionPool());
    }
}
