/*
 * Immutable ProbeOutcome carrying a response time and a nullable smP string, compared and hashed
 * on both fields.
 */
package app.probe;

import app.tunnel.ProbeOutcome;
import kotlin.jvm.internal.Intrinsics;

public final class HostsBrokenResult implements ProbeOutcome {
    public final long respMs;
    public final String smP;

    public HostsBrokenResult(long respMs, String smP) {
        this.respMs = respMs;
        this.smP = smP;
    }

    @Override
    public final String toString() {
        return "HostsBroken(respMs=" + this.respMs + ", smP=" + this.smP + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: respMs 5 with smP null gives 5 * 31 + 0 = 155.
        int hash = Long.hashCode(this.respMs) * 31;
        String str = this.smP;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostsBrokenResult)) {
            return false;
        }
        HostsBrokenResult hostsBrokenResult = (HostsBrokenResult) other;
        if (this.respMs != hostsBrokenResult.respMs) {
            return false;
        }
        // smP may be null on either side; areEqual returns true when both are null, and the hash
        // adds 0 for null.
        if (!Intrinsics.areEqual(this.smP, hostsBrokenResult.smP)) {
            return false;
        }
        return true;
    }
}
