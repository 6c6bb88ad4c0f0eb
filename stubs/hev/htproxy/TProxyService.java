// Stand-in for hev.htproxy.TProxyService (the hev-socks5-tunnel JNI library that moves the tun
// traffic to the core's socks port; no registry serves it). It moves no packets: it keeps the
// running state and reports its counters as {tx packets, tx bytes, rx packets, rx bytes}.
package hev.htproxy;

public final class TProxyService {
    private TProxyService() {}

    private static volatile boolean running;
    private static final long[] stats = new long[4];

    public static void TProxyStartService(String configPath, int fd) {
        running = true;
    }

    public static boolean TProxyStopService() {
        boolean was = running;
        running = false;
        return was;
    }

    public static boolean TProxyIsRunning() {
        return running;
    }

    public static synchronized long[] TProxyGetStats() {
        return stats.clone();
    }
}
