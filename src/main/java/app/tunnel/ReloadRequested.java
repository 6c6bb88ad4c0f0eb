/*
 * Engine event requesting a reload and carrying its reason. Two requests are equal exactly when
 * their reasons are equal, and toString prints ReloadRequested(reason=...).
 */
package app.tunnel;

import app.screen.CoreUtils;
import I5.Intrinsics;

public final class ReloadRequested implements EngineEvent {
    public final String reason;

    public ReloadRequested(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReloadRequested)) {
            return false;
        }
        ReloadRequested reloadRequested = (ReloadRequested) o;
        String str1 = this.reason;
        String str2 = reloadRequested.reason;

        // areEqual tolerates nulls, so the comparison itself never throws.
        if (!Intrinsics.areEqual(str1, str2)) {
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
        return CoreUtils.appendTwoStrings(new StringBuilder("ReloadRequested(reason="), reason, ")");
    }
}
