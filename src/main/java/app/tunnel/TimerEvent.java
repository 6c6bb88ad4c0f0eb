/*
 * Engine event for a timer, identified by a probe kind and an int token.
 */
package app.tunnel;

public final class TimerEvent implements EngineEvent {
    public final ProbeKind kind;
    public final int token;

    public TimerEvent(ProbeKind probeKind, int i) {
        this.kind = probeKind;
        this.token = i;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if ( !( obj instanceof TimerEvent)) {
            return false;
        }
         TimerEvent timerEvent = (TimerEvent) obj;
        // kind is compared by reference and token by value; both must match.
        return this.kind == timerEvent.kind && this.token == timerEvent.token;
    }

    @Override
    public int hashCode() {
        // Combines kind and token with multiplier 31, in line with equals.
        return Integer.hashCode(this.token) + (this.kind.hashCode() * 31);
    }

    @Override
    public  String toString() {
        return "Timer(kind=" + this.kind + ", token=" + this.token + ")";
    }
}
