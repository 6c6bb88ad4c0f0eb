/*
 * Engine outcome carrying a reason string. Equality and hashing depend on reason alone, and
 * toString renders it as NeedsApp(reason=...).
 */
package app.tunnel;

import app.screen.CoreUtils;
import I5.Intrinsics;

public final class NeedsApp implements EngineOutcome {
    public final String reason;

    public NeedsApp(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NeedsApp)) {
            return false;
        }
        NeedsApp needsApp = (NeedsApp) o;
        if (!Intrinsics.areEqual(this.reason, needsApp.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("NeedsApp(reason="), this.reason, ")");
    }
}
