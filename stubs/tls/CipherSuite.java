// Adapter: tls.CipherSuite is okhttp3.CipherSuite, as the code reaches it: Companion = okhttp3.CipherSuite.Companion
// (forJavaName).
package tls;

public final class CipherSuite {
    public static final okhttp3.CipherSuite.Companion Companion = okhttp3.CipherSuite.Companion;

    private CipherSuite() {
    }
}
