/*
 * Chooses an echo mode name from the shared DnsResolverCheck.PROBE_TARGETS list: "weak_public"
 * when the list has an entry, otherwise "strict_echo".
 */
package app.tunnel;

import java.util.Iterator;
import java.util.List;

public final class EchoMode {

    // Any configured probe target selects the weaker public mode.
    public static String echoMode() {
        List list = DnsResolverCheck.PROBE_TARGETS;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                ((ProbeTarget) iterator.next()).getClass();
                return "weak_public";
            }
        }
        return "strict_echo";
    }
}
