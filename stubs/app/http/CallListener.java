// Adapter: app.http.CallListener is okhttp3.Dns (the type NetworkClients hands a network-bound lookup
// as, to OkHttpClientBuilder.dns).
package app.http;

public interface CallListener extends okhttp3.Dns {
}
