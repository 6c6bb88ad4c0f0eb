/*
 * Engine event asking for an urgent switch to a given config. Equality and hashing use only the
 * config string, and toString always reports the reason as WHITELIST.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;
import app.screen.CoreUtils;

public final class UrgentSwitch implements EngineEvent {
    public final String config;

    /**
     * The config string is required to be non-null, because equals, hashCode and toString all use
     * it directly.
     */
    public UrgentSwitch(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrgentSwitch)) {
            return false;
        }
        UrgentSwitch urgentSwitch = (UrgentSwitch) other;
        return Intrinsics.areEqual(this.config, urgentSwitch.config);
    }

    public final int hashCode() {
        // The constant term stands for the fixed WHITELIST reason.
        return this.config.hashCode() * 31 + 1132744743;
    }

    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("UrgentSwitch(config="), this.config, ", reason=WHITELIST)");
    }
}
