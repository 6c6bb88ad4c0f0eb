/*
 * Value type for an outbound tag plus an optional transport string, with the label, equality and
 * hash all derived from those two fields. label joins them with a slash, so a null transport
 * appears as the text null, as in "proxy/null".
 */
package app.tunnel;

// UDP route: outbound tag plus transport.
public final class UdpOutboundTag implements OutboundTag {
    public final String outboundTag;
    public final String transport;
    public UdpOutboundTag(String outboundTag, String transport) {
        I5.l_2.e(outboundTag, "outboundTag"); this.outboundTag = outboundTag; this.transport = transport; }

    @Override
    public final String label() { return this.outboundTag + "/" + this.transport; }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UdpOutboundTag)) return false;
        UdpOutboundTag castOther = (UdpOutboundTag) other;
        String compValue0__ = castOther.outboundTag;
        if (!I5.l_2.a(this.outboundTag, compValue0__)) return false;
        if (!I5.l_2.a(this.transport, castOther.transport)) return false;
        return true;
    }
    /**
     * A null transport adds 0, so outboundTag "a" with a null transport hashes to 31 times
     * "a".hashCode(), which is 31 × 97 = 3007.
     */
    @Override public final int hashCode() { return (this.transport == null ? 0 : this.transport.hashCode()) + (this.outboundTag.hashCode() * 31); }

    @Override public final String toString() {
        return "Udp(outboundTag=" + this.outboundTag + ", transport=" + this.transport + ")";
    }
}
