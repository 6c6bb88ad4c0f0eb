/*
 * Immutable outbound endpoint of an address, port, outbound tag and transport, labelled as
 * tag/transport, with equality, hashing and printing over all four fields.
 */
package app.tunnel;

import app.util2.HashUtils;
import app.util5.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TcpEndpoint implements OutboundTag {
    public final String address;
    public final int port;
    public final String outboundTag;
    public final String transport;

    /**
     * The port is the first parameter; address and outboundTag are null-checked, but transport is
     * not, and hashCode needs it to be non-null.
     */
    public TcpEndpoint(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(str2, "outboundTag");
        this.address = str;
        this.port = i;
        this.outboundTag = str2;
        this.transport = str3;
    }

    @Override
    public final String label() {
        // For tag "proxy" and transport "tcp", the label is "proxy/tcp"; a null transport prints
        // as "null" under Java string concatenation.
        return this.outboundTag + "/" + this.transport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcpEndpoint)) {
            return false;
        }
        TcpEndpoint tcpEndpoint = (TcpEndpoint) obj;
        return Intrinsics.areEqual(this.address, tcpEndpoint.address) && this.port == tcpEndpoint.port && Intrinsics.areEqual(this.outboundTag, tcpEndpoint.outboundTag) && Intrinsics.areEqual(this.transport, tcpEndpoint.transport);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the address hash times 31, folds in the port and then outboundTag
        // through the helpers, and adds the transport's hash last.
        return this.transport.hashCode() + HashHelper.combineString(this.outboundTag, HashUtils.combineInt(this.port, this.address.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tcp(address=");
        sb.append(this.address);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", outboundTag=");
        sb.append(this.outboundTag);
        sb.append(", transport=");
        sb.append(this.transport);
        sb.append(")");
        return sb.toString();
    }
}
