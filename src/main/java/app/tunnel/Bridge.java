/*
 * Immutable value pairing a bridge tag with a list of flows, with value-based equality, hashing
 * and a readable string form.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Bridge {
    public final String bridgeTag;
    public final ArrayList flows;

    public Bridge(String str, ArrayList arrayList) {
        // A null tag fails here under the name "bridge"; the flows list is not checked, so it must
        // be non-null for equals, hashCode and toString to work.
        Intrinsics.checkNotNullParameter(str, "bridge");
        this.bridgeTag = str;
        this.flows = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Bridge) {
                Bridge bridge = (Bridge) obj;
                if (Intrinsics.areEqual(this.bridgeTag, bridge.bridgeTag) && this.flows.equals(bridge.flows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the tag hash plus the flows hash, covering the same two fields that
        // equals compares.
        return this.flows.hashCode() + (this.bridgeTag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Bridge(bridge=" + this.bridgeTag + ", flows=" + this.flows + ')';
    }
}
