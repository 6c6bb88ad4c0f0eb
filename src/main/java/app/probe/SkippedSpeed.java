/*
 * SpeedProbe variant recording a skip, with one reason string that decides equality, hashing and
 * the string form.
 */
package app.probe;

import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SkippedSpeed implements SpeedProbe {
    public final String reason;

    public SkippedSpeed(String reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Skip(reason="), reason, ")");
    }

    @Override
    public final int hashCode() {
        // Requires a non-null reason: a null reason would throw here, while equals would still
        // accept it.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkippedSpeed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((SkippedSpeed) other).reason);
    }
}
