// Adapter: m6.w_2 is okhttp3.HttpUrl (d = host). The real URL is final, so this holds it.
package m6;

import okhttp3.HttpUrl;

public final class w_2 {
    public final HttpUrl real;
    public final String d;

    public w_2(HttpUrl real) {
        this.real = real;
        this.d = real.host();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
