// Adapter: m6.r_2 is okhttp3.EventListener: b = connectStart, a = connectEnd, e = responseHeadersStart,
// d = requestHeadersEnd, called with the call and request under their adapter names.
package m6;

import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;

public abstract class r_2 extends EventListener {
    public void b(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void a(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void e(e_2 call) {
    }

    public void d(e_2 call, E_2 request) {
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        b(e_2.of(call), inetSocketAddress, proxy);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // okhttp passes the negotiated protocol to connectEnd, but this stub drops it; a receives
        // only the call, address and proxy.
        a(e_2.of(call), inetSocketAddress, proxy);
    }

    @Override
    public void responseHeadersStart(Call call) {
        e(e_2.of(call));
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        d(e_2.of(call), new E_2(request));
    }
}
