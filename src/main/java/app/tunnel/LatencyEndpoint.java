/*
 * Immutable value of an address, a port and a UDP flag, with field-wise equality, hashing and a
 * toString of the form LatencyEndpoint(address=..., port=..., udp=...).
 */
package app.tunnel;

import app.text.ToStringHelper;
import app.util2.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LatencyEndpoint {
    public final String address;
    public final int port;
    public final boolean udp;

    /**
     * The port comes first in the parameter list, before the address and the flag; only the
     * address is null-checked.
     */
    public LatencyEndpoint(int i, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "address");
        this.address = str;
        this.port = i;
        this.udp = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatencyEndpoint)) {
            return false;
        }
        LatencyEndpoint latencyEndpoint = (LatencyEndpoint) obj;
        return Intrinsics.areEqual(this.address, latencyEndpoint.address) && this.port == latencyEndpoint.port && this.udp == latencyEndpoint.udp;
    }

    @Override
    public final int hashCode() {
        // The hash combines the address hash times 31 with the port through HashUtils.combineInt
        // and then adds the flag's Boolean hash, covering the three fields that equals compares.
        return Boolean.hashCode(this.udp) + HashUtils.combineInt(this.port, this.address.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LatencyEndpoint(address=");
        sb.append(this.address);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", udp=");
        return ToStringHelper.appendValue(sb, this.udp, ")");
    }
}
