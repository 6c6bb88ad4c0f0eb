// Adapter: m6.v_2 is okhttp3.HttpUrl.Builder (d(base, input) = parse, a = build).
package m6;

import okhttp3.HttpUrl;

public final class v_2 {
    private HttpUrl parsed;

    public v_2 d(w_2 base, String input) {
        parsed = base == null ? HttpUrl.get(input) : base.real.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public w_2 a() {
        return new w_2(parsed);
    }
}
