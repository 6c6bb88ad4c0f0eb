/*
 * Connect result that can be recovered from, carrying a non-null error string. Equality, hash and
 * text form depend on that string alone.
 */
package app.tunnel;

import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;

/** Recoverable connect result with its error. */
public final class RecoverableResult implements ConnectResult {
    public final String error;

    public RecoverableResult(String error) {
        // Null is rejected here, which keeps hashCode and toString free of null checks.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecoverableResult)) return false;
        RecoverableResult that = (RecoverableResult) other;
        return Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        // Built as "Recoverable(error=", then the error, then ")".
        return CoreUtils.appendTwoStrings(new StringBuilder("Recoverable(error="), this.error, ")");
    }
}
