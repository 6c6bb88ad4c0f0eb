/*
 * Immutable result of one probe: TCP and TLS success flags, HTTP status and round-trip time as
 * primitives, plus throughput, header completeness, header byte count and three strings as
 * nullable references. Equality, hashing and the text form all cover the same ten fields in
 * declared order, so two probes are equal only when every field matches.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class CoreProbe {
    public final boolean tcpOk, tlsOk;
    public final int httpStatus;
    public final long rttMs;
    /**
     * These boxed fields may be null; equals treats two nulls as equal, and hashCode counts a null
     * as 0.
     */
    public final Double mbps;
    public final Boolean headersComplete;
    public final Long headerBytes;
    public final String smP, nodeDial, error;

    public CoreProbe(boolean tcpOk, boolean tlsOk, int httpStatus, long rttMs,
                     Double mbps, Boolean headersComplete,
                     Long headerBytes, String smP,
                     String nodeDial, String error) {
        this.tcpOk = tcpOk; this.tlsOk = tlsOk; this.httpStatus = httpStatus;
        this.rttMs = rttMs; this.mbps = mbps; this.headersComplete = headersComplete;
        this.headerBytes = headerBytes; this.smP = smP; this.nodeDial = nodeDial; this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreProbe)) {
            return false;
        }
        CoreProbe other = (CoreProbe) o;
        if (tcpOk != other.tcpOk) {
            return false;
        }
        if (tlsOk != other.tlsOk) {
            return false;
        }
        if (httpStatus != other.httpStatus) {
            return false;
        }
        if (rttMs != other.rttMs) {
            return false;
        }
        // areEqual is a null-safe equals, and for Double it follows Double.equals, so NaN matches
        // NaN while 0.0 and -0.0 do not match.
        if (!Intrinsics.areEqual(mbps, other.mbps)) {
            return false;
        }
        if (!Intrinsics.areEqual(headersComplete, other.headersComplete)) {
            return false;
        }
        if (!Intrinsics.areEqual(headerBytes, other.headerBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(smP, other.smP)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeDial, other.nodeDial)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for example tcpOk true and tlsOk false give (1231 *
        // 31 + 1237) * 31 = 1221338 before httpStatus is added.
        int result = (Boolean.hashCode(tcpOk) * 31 + Boolean.hashCode(tlsOk)) * 31;
        result = (result + Integer.hashCode(httpStatus)) * 31;
        result = (result + Long.hashCode(rttMs)) * 31;
        result = (result + (mbps == null ? 0 : mbps.hashCode())) * 31;
        result = (result + (headersComplete == null ? 0 : headersComplete.hashCode())) * 31;
        result = (result + (headerBytes == null ? 0 : headerBytes.hashCode())) * 31;
        result = (result + (smP == null ? 0 : smP.hashCode())) * 31;
        result = (result + (nodeDial == null ? 0 : nodeDial.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declared order, and null fields appear as the text null.
        return new StringBuilder("CoreProbe(tcpOk=").append(tcpOk).append(", tlsOk=").append(tlsOk)
                .append(", httpStatus=").append(httpStatus).append(", rttMs=").append(rttMs).append(", mbps=").append(mbps)
                .append(", headersComplete=").append(headersComplete).append(", headerBytes=").append(headerBytes)
                .append(", smP=").append(smP).append(", nodeDial=").append(nodeDial).append(", error=").append(error)
                .append(")").toString();
    }
}
