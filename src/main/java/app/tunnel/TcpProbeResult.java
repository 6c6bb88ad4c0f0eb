/*
 * Immutable result of a TCP probe: a nullable ok flag, a nullable address and a millisecond count,
 * with value-based equality, hashing and text form.
 */
package app.tunnel;

import app.screen.CoreUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TcpProbeResult {
    /**
     * ok is a nullable Boolean, so a result can carry no verdict at all. Like a null addr, a null
     * ok hashes as 0.
     */
    public final Boolean ok;
    public final String addr;
    public final long ms;

    public TcpProbeResult(Boolean ok, String addr, long ms) {
        this.ok = ok;
        this.addr = addr;
        this.ms = ms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcpProbeResult)) {
            return false;
        }
        TcpProbeResult tcpProbeResult = (TcpProbeResult) obj;
        return Intrinsics.areEqual(this.ok, tcpProbeResult.ok) && Intrinsics.areEqual(addr, tcpProbeResult.addr) && this.ms == tcpProbeResult.ms;
    }

    @Override
    public final int hashCode() {
        Boolean ok = this.ok;
        int hashCode = (ok == null ? 0 : ok.hashCode()) * 31;
        String addr = this.addr;
        // Uses the 31-multiplier scheme over ok, addr and ms, in that order.
        return Long.hashCode(this.ms) + ((hashCode + (addr != null ? addr.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tcp(ok=");
        sb.append(this.ok);
        sb.append(", addr=");
        sb.append(this.addr);
        sb.append(", ms=");
        return CoreUtils.appendLongAndString(this.ms, ")", sb);
    }
}
