/*
 * Value type for a failed outcome that carries a non-null reason. Equality, hash and text form all
 * depend on the reason alone.
 */
package app.tunnel;

import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;

/** Failed probe outcome with its reason. */
public final class FailedOutcome implements ConnectionState {
    public final String reason;

    public FailedOutcome(String reason) {
        // Rejecting null here lets hashCode call reason.hashCode without a null check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedOutcome)) return false;
        FailedOutcome that = (FailedOutcome) other;
        return Intrinsics.areEqual(this.reason, that.reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
