/*
 * Engine event naming why the engine woke and whether it was a heartbeat. Two events are equal
 * only when both the reason and the flag match.
 */
package app.tunnel;

import app.common.StringBuilders;

public final class WakeEvent implements EngineEvent {
    public final String reason;
    public final boolean heartbeat;

    /**
     * reason is not null-checked here, but equals and hashCode call methods on it, so it must be
     * non-null.
     */
    public WakeEvent(String reason, boolean heartbeat) {
        this.reason = reason;
        this.heartbeat = heartbeat;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WakeEvent)) {
            return false;
        }
        WakeEvent wakeEvent = (WakeEvent) other;
        return this.reason.equals(wakeEvent.reason) && this.heartbeat == wakeEvent.heartbeat;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.heartbeat) + (this.reason.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilders.appendBool(new StringBuilder("Wake(reason=").append(this.reason).append(", heartbeat="), this.heartbeat, ")");
    }
}
