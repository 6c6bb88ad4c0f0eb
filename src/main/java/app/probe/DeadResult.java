/*
 * Immutable ProbeOutcome variant holding only a quick flag, which alone decides equality, hashing
 * and the string form.
 */
package app.probe;

import app.tunnel.ProbeOutcome;
import F.StringHelper;

public final class DeadResult implements ProbeOutcome {
    public final boolean quick;

    public DeadResult(boolean quick) {
        this.quick = quick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DeadResult && this.quick == ((DeadResult) other).quick;
    }

    @Override
    public final String toString() {
        return StringHelper.appendBooleanAndString(new StringBuilder("Dead(quick="), this.quick, ")");
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals on
        // quick.
        return Boolean.hashCode(this.quick);
    }
}
