/*
 * Thread factory whose kind picks the name of each new thread: 0 gives "sm-core-stats", 1 gives
 * "sm-dns-timeout" and any other value gives "sm-probe-dns". Every thread it makes is a daemon, so
 * these pools never keep the process's JVM alive on their own.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final java.lang.Thread newThread(java.lang.Runnable runnable) {
        switch (this.kind) {
            case 0:
                WelvarelVpnService.Companion vpnServiceCompanion = WelvarelVpnService.Companion;
                Thread thread = new Thread(runnable, "sm-core-stats");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "sm-dns-timeout");
                thread2.setDaemon(true);
                return thread2;
            default:
                Thread thread3 = new Thread(runnable, "sm-probe-dns");
                thread3.setDaemon(true);
                return thread3;
        }
    }
}
