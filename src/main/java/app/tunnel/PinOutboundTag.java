/*
 * Holds a to and from string pair as a value, with equality, hashing and a Pin(...) text all built
 * from both fields.
 */
package app.tunnel;

public final class PinOutboundTag implements RouteTag {
    public final String to;
    public final String from;
    public PinOutboundTag(String to, String from) {
        I5.l_2.e(from, "from"); this.to = to; this.from = from; }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinOutboundTag)) return false;
        PinOutboundTag castOther = (PinOutboundTag) other;
        String compValue0__ = castOther.to;
        if (!I5.l_2.a(this.to, compValue0__)) return false;
        if (!I5.l_2.a(this.from, castOther.from)) return false;
        return true;
    }
    /**
     * The hash is 31 times the hash of to plus the hash of from, matching equals, which compares
     * both fields, so equal pairs always hash the same.
     */
    @Override public final int hashCode() { return this.from.hashCode() + (this.to.hashCode() * 31); }

    @Override public final String toString() {
        return "Pin(to=" + this.to + ", from=" + this.from + ")";
    }
}
