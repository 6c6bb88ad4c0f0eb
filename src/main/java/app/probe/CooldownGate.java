/*
 * Tracks one wait across repeated shouldReset calls: startedAt holds the elapsed time of the
 * wait's first call, and since holds the time of the last tag change.
 */
package app.probe;

public final class CooldownGate {
    public static final CooldownGateCompanion Companion = new CooldownGateCompanion();
    public String tag;
    public Long startedAt;
    public long since;

    public final boolean shouldReset(String tag, long elapsed, boolean allowEarly, long graceMs) {
        if (tag == null) {
            this.tag = null;
            this.startedAt = null;
            return true;
        }
        Long started = this.startedAt;
        long startValue = started != null ? started.longValue() : elapsed;
        if (this.startedAt == null) {
            this.startedAt = elapsed;
        }
        if (!tag.equals(this.tag)) {
            this.tag = tag;
            this.since = elapsed;
        }
        // Example with allowEarly and graceMs 2000: after a first call at 1000, a call at 3500
        // returns true because it is 2500 past both marks; without allowEarly, true comes only at
        // 21000, which is 20000 past the start.
        if ((!allowEarly || elapsed - this.since < 2000 || elapsed - startValue < graceMs) && elapsed - startValue < 20000) {
            return false;
        }
        this.tag = null;
        this.startedAt = null;
        return true;
    }

}
