/*
 * Holds one non-null bridge string and bases equality, hashing and the text form on that string
 * alone.
 */
package app.tunnel;

import app.screen.CoreUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeRef {
    public final String bridge;

    public BridgeRef(String bridge) {
        // Null is rejected here, so hashCode can call bridge.hashCode() without checking for null.
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        this.bridge = bridge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeRef)) {
            return false;
        }
        BridgeRef bridgeRef = (BridgeRef) obj;
        return Intrinsics.areEqual(this.bridge, bridgeRef.bridge);
    }

    @Override
    public final int hashCode() {
        return this.bridge.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Remember(bridge="), this.bridge, ")");
    }
}
