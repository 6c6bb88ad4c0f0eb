// Stand-in holding what okhttp3.internal.http.StatusLine holds (OkHttp; the real class is internal API): a = the
// protocol, b = the code, c = the message.
package A;

public final class c_2 {
    public final m6.C_2 a;
    public final int b;
    public final String c;

    // R8 merged androidx.security.crypto.MasterKey.Builder here too (j = AES256_GCM scheme, d = build); there is no
    // Android keystore under the JVM, so the key is its default alias only.
    public c_2(android.content.Context context) {
        this(null, 0, null);
    }

    public void j() {
    }

    public Q2.f_2 d() {
        return new Q2.f_2("_androidx_security_master_key_");
    }

    public c_2(m6.C_2 protocol, int code, String message) {
        this.a = protocol;
        this.b = code;
        this.c = message;
    }
}
