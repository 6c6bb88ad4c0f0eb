/*
 * ReleaseKind carrying a reason string; two instances are equal exactly when their reasons are
 * equal, and the hash is the reason's hash, so equal values hash alike. Printed as
 * Release(reason=...).
 */
package app.tunnel;

import I5.Intrinsics;
import app.screen.CoreUtils;

public final class ReleaseReason implements ReleaseKind {
    public final String reason;

    public ReleaseReason(String str) {
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseReason)) {
            return false;
        }
        ReleaseReason releaseReason = (ReleaseReason) obj;
        return Intrinsics.areEqual(this.reason, releaseReason.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Release(reason="), this.reason, ")");
    }
}
