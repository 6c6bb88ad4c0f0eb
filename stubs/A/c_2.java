// Stand-in holding what okhttp3.internal.http.StatusLine holds (OkHttp; the real class is internal API): a = the
// protocol, b = the code, c = the message.
package A;

public final class c_2 {
    public final m6.C_2 a;
    public final int b;
    public final String c;

    public c_2(m6.C_2 protocol, int code, String message) {
        this.a = protocol;
        this.b = code;
        this.c = message;
    }
}
