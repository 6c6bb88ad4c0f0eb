/*
 * Holds a fixed enabled flag plus atomic closed and state fields that threads can update without
 * locks; isRunning is true only when state equals 1.
 */
package app.cooldown;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RunState {
    public final boolean enabled;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicInteger state = new AtomicInteger(0);

    public RunState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isRunning() {
        return this.state.get() == 1;
    }
}
