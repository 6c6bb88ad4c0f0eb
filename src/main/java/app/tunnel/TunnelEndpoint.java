/*
 * Immutable endpoint value made of a network handle, an address string, a port and a validated
 * flag, with equality and hashing over all four.
 */
package app.tunnel;

import I5.Intrinsics;
import f.d_2;
import u.b_2;

public final class TunnelEndpoint {
    public final String address;
    public final long networkHandle;
    public final int port;
    public final boolean validated;

    public TunnelEndpoint(long networkHandle, String address, boolean validated, int port) {
        this.networkHandle = networkHandle;
        this.address = address;
        this.validated = validated;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelEndpoint)) {
            return false;
        }
        TunnelEndpoint tunnelEndpoint = (TunnelEndpoint) obj;
        return this.networkHandle == tunnelEndpoint.networkHandle && Intrinsics.a(this.address, tunnelEndpoint.address) && this.validated == tunnelEndpoint.validated && this.port == tunnelEndpoint.port;
    }

    public final int hashCode() {
        return Integer.hashCode(this.port) + d_2.d(b_2.b(this.address, Long.hashCode(this.networkHandle) * 31, 31), 31, this.validated);
    }

    public final String toString() {
        return this.networkHandle + "/" + this.address + (this.validated ? "" : "/unvalidated");
    }
}
