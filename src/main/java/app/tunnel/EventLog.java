package app.tunnel;

import app.settings.DiagnosticLog;
import hev.htproxy.TProxyService;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;

/**
 * The two calls of the tun2socks ReadyCheck, told apart by kind: 7 logs a tun2socks event with its
 * fields, 8 starts tun2socks on a config file and a tun fd and answers whether it runs.
 */
public final class EventLog {
    public final int kind;

    public EventLog(int kind) {
        this.kind = kind;
    }

    public final Object record(Object first, Object second) {
        switch (kind) {
            case 7: {
                ArrayList<Pair> fields = new ArrayList<>();
                fields.add(new Pair("event", first));
                fields.addAll(Arrays.asList((Pair[]) second));
                DiagnosticLog.INSTANCE.logEvent("tun2socks", fields.toArray(new Pair[0]));
                return null;
            }
            case 8:
                TProxyService.TProxyStartService((String) first, (Integer) second);
                return TProxyService.TProxyIsRunning();
            default:
                throw new IllegalStateException("EventLog kind " + kind);
        }
    }
}
