/*
 * Action value for a switch between two endpoints, with a reason and an optional throughput
 * figure. Equality and hash cover every field.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

public final class Event implements Action {
    public final String type;
    public final String from;
    public final String to;
    public final String why;
    public final Double mbps;

    public Event(String from, String to, String why) {
        // The short form fixes type to "svc_switch" and leaves mbps null.
        this("svc_switch", from, to, why, (Double) null);
    }

    public Event(String type, String from, String to, String why, Double d) {
        this.type = type;
        this.from = from;
        this.to = to;
        this.why = why;
        this.mbps = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Event)) {
                return false;
            }
            Event other = (Event) o;
            // Each field is compared null-safely, so two events with null from, to, why or mbps
            // still match.
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, other.from)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.to, other.to)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.why, other.why)) {
                return false;
            }
            // mbps uses Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
            if (!Intrinsics.areEqual(this.mbps, other.mbps)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is the only field hashed without a null check, so it must be non-null. The other
        // fields add 0 when null.
        int h2 = this.type.hashCode();
        int h3 = h2 * 31;
        String str = this.from;
        int h4 = (h3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.to;
        int h5 = (h4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.why;
        int h6 = (h5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Double d = this.mbps;
        return h6 + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event(type=" + this.type + ", from=" + this.from + ", to=" + this.to + ", why=" + this.why + ", mbps=" + this.mbps + ")";
    }
}
