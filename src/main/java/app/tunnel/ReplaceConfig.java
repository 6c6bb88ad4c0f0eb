/*
 * Engine event carrying a replacement config string and the reason for the replacement. Both are
 * checked non-null at construction, and both take part in equality, hashing and toString.
 */
package app.tunnel;

import I5.Intrinsics;

public final class ReplaceConfig implements EngineEvent {
    public final String config;
    public final String reason;

    public ReplaceConfig(String config, String reason) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(reason, "reason");

        this.config = config;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplaceConfig)) {
            return false;
        }
        ReplaceConfig replaceConfig = (ReplaceConfig) o;
        String str1 = this.config;
        String str2 = replaceConfig.config;
        String str3 = this.reason;
        String str4 = replaceConfig.reason;
        if (!Intrinsics.areEqual(str1, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(config) + hash(reason), combining the fields in the same order
        // equals compares them.
        int i = this.config.hashCode() * 31;
        return this.reason.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The full config text is embedded, so printing this event prints the whole config.
        return "ReplaceConfig(config=" + this.config + ", reason=" + this.reason + ")";
    }
}
