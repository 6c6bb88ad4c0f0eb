// Adapter: app.http.HttpClient is okhttp3.OkHttpClient (open in OkHttp 4), built from an
// app.http.OkHttpClientBuilder (an m6.A_2); connections is its connection pool (release = evictAll).
// m6.B_2 can't be the same type: its newCall gives a q6.h_2 whose execute gives an m6.I_2, which no
// okhttp3.Call can be (okhttp3.Response is final). Code that reads this client as an m6.B_2 wraps it
// (new m6.B_2(client)).
package app.http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public final HttpConnections connections;

    public HttpClient(m6.A_2 builder) {
        super(builder.withFlags());
        this.connections = new HttpConnections(connectionPool());
    }
}
