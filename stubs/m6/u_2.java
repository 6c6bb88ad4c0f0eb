// Adapter: m6.u_2 is okhttp3.Headers (iterator of name/value pairs; m = values("Set-Cookie"), the one
// list the code reads). The real headers are final, so this holds them.
package m6;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import okhttp3.Headers;

public final class u_2 implements Iterable<Pair<String, String>> {
    public final Headers real;

    public u_2(Headers real) {
        this.real = real;
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        return real.iterator();
    }

    public List<String> m() {
        return real.values("Set-Cookie");
    }
}
