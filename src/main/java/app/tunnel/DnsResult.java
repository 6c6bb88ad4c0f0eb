/*
 * Immutable value holding one DNS check's outcome: its JSON text, the count of hosts tried and
 * resolved, the names that failed and the elapsed time in ms. Equality, hashing and toString all
 * use these five fields.
 */
package app.tunnel;

import app.format.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.screen.CoreUtils;

import java.util.List;

public final class DnsResult {
    public final String json;
    public final int hosts;
    public final int resolved;
    public final List<String> failed;
    public final long ms;

    /**
     * Only json is null-checked. failed must also be non-null, because equals and hashCode call
     * methods on it directly.
     */
    public DnsResult(String json, int hosts, int resolved, List failed, long ms) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
        this.hosts = hosts;
        this.resolved = resolved;
        this.failed = failed;
        this.ms = ms;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsResult)) {
            return false;
        }
        DnsResult dnsResult = (DnsResult) other;
        // Cheap field comparisons come first; the failed list, which compares element by element,
        // is checked only when json and both counts match.
        if (!Intrinsics.areEqual(this.json, dnsResult.json) || this.hosts != dnsResult.hosts || this.resolved != dnsResult.resolved) {
            return false;
        }
        return this.failed.equals(dnsResult.failed) && this.ms == dnsResult.ms;
    }

    public final int hashCode() {
        // Folds json, hosts and resolved through HashUtils.mix with multiplier 31, then adds the
        // failed list's hash and the ms hash, so it draws on the same fields that equals compares.
        int hashCode = (this.failed.hashCode() + HashUtils.mix(this.resolved, HashUtils.mix(this.hosts, this.json.hashCode() * 31, 31), 31)) * 31;
        return Long.hashCode(this.ms) + hashCode;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Result(json=").append(this.json).append(", hosts=").append(this.hosts)
                .append(", resolved=").append(this.resolved).append(", failed=").append(this.failed).append(", ms=");
        return CoreUtils.appendLongAndString(this.ms, ")", builder);
    }
}
