/*
 * Holds hooks for the tunnel lifecycle, an owner and a file descriptor, and reports readiness by
 * running the check provider.
 */
package app.tunnel;

import app.cooldown.ValueProvider;

public final class ReadyCheck {
    public volatile String owner;
    public final EventLog log;
    public final ValueProvider stopper;
    public final ValueProvider check;
    public final EventLog starter;
    public volatile int fd;

    /**
     * The initial fd is -1.
     */
    public ReadyCheck(EventLog log, ValueProvider stopper, ValueProvider check, EventLog starter) {
        this.log = log;
        this.stopper = stopper;
        this.check = check;
        this.starter = starter;
        this.fd = -1;
    }

    /**
     * A throw from check is caught rather than propagated, and a value that is a t5.l_2 after that
     * step is reported as false.
     */
    public final boolean isReady() {
        Object b;
        try {
            b = (Boolean) this.check.invoke();
        } catch (Throwable th) {
            b = t5.a_2.b(th);
        }
        Boolean bool = Boolean.FALSE;
        if (b instanceof t5.l_2) {
            b = bool;
        }
        return ((Boolean) b).booleanValue();
    }
}
