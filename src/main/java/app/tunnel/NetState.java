/*
 * Immutable snapshot of a network: a transport string, a metered flag, an optional key, a numeric
 * handle and a stable flag. equals compares all five fields, and hashCode and toString use the
 * same five.
 */
package app.tunnel;

import app.common.HashUtils;
import app.core.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NetState {
    public final String transport;
    public final boolean metered;
    public final String key;
    public final long handle;
    public final boolean stable;

    /**
     * Of the three reference-based fields, only key is treated as nullable by hashCode, where a
     * null key adds 0. transport is dereferenced directly.
     */
    public NetState(String transport, boolean metered, String key, long handle, boolean stable) {
        this.transport = transport;
        this.metered = metered;
        this.key = key;
        this.handle = handle;
        this.stable = stable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetState)) {
            return false;
        }
        NetState other = (NetState) obj;
        String otherTransport = other.transport;
        String transport = this.transport;
        return Intrinsics.areEqual(transport, otherTransport) && this.metered == other.metered && Intrinsics.areEqual(key, other.key) && this.handle == other.handle && this.stable == other.stable;
    }

    @Override
    public final int hashCode() {
        // Builds a running hash in the 31-multiplier style, in this order: transport, then
        // metered, key, handle, and finally stable. The accumulated value and 31 are passed to
        // HashUtils.mixBoolean and HashHelper.mixLong for the boolean and long steps.
        int mixBoolean = HashUtils.mixBoolean(this.transport.hashCode() * 31, 31, this.metered);
        String key = this.key;
        return Boolean.hashCode(this.stable) + HashHelper.mixLong((mixBoolean + (key == null ? 0 : key.hashCode())) * 31, 31, this.handle);
    }

    @Override
    public final String toString() {
        return "Net(transport=" + this.transport + ", metered=" + this.metered + ", key=" + key + ", handle=" + this.handle + ", stable=" + this.stable + ")";
    }
}
