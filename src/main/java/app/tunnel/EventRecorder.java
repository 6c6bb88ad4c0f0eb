/*
 * Keeps a tag for the most recent callback. Each of the four overrides stores a fixed string in
 * lastEvent. Because the field is volatile, a reader on another thread sees the latest tag.
 */
package app.tunnel;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** Records the last call event. */
public final class EventRecorder extends m6.r_2 {
    public volatile String lastEvent;
    @Override public final void b(m6.e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) { I5.l_2.e(call, "call"); I5.l_2.e(inetSocketAddress, "inetSocketAddress"); lastEvent = "connect"; }
    @Override public final void a(m6.e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) { I5.l_2.e(call, "call"); I5.l_2.e(inetSocketAddress, "inetSocketAddress"); lastEvent = "write"; }
    @Override public final void e(m6.e_2 call) { I5.l_2.e(call, "call"); lastEvent = "status"; }
    @Override public final void d(m6.e_2 call, m6.E_2 request) { I5.l_2.e(call, "call"); lastEvent = "read"; }
}
