/*
 * Holds eight values (kind, probeId, at, diagContext, tunnelGeneration, failures, inconclusive and
 * downAt), with equality, hashing and a printed form over all of them. copy builds an updated
 * record in which only at, failures and inconclusive can change.
 */
package app.tunnel;

import hashes.HashHelper;
import hashing.HashUtils;
import strings.StringBuilderKt;

public final class Evidence {
    public final EvidenceKind kind;
    public final int probeId;
    public final long at;
    public final int diagContext;
    public final int tunnelGeneration;
    public final int failures;
    public final int inconclusive;
    public final long downAt;

    /**
     * Stores the arguments as given, without validation.
     */
    public Evidence(EvidenceKind kind, int probeId, long at, int diagContext, int tunnelGeneration, int failures, int inconclusive, long downAt) {
        this.kind = kind;
        this.probeId = probeId;
        this.at = at;
        this.diagContext = diagContext;
        this.tunnelGeneration = tunnelGeneration;
        this.failures = failures;
        this.inconclusive = inconclusive;
        this.downAt = downAt;
    }

    // Bits 4, 32 and 64 of mask keep the current at, failures and inconclusive values.
    public static Evidence copy(Evidence evidence, long at, int failures, int inconclusive, int mask) {
        EvidenceKind kind = evidence.kind;
        int probeId = evidence.probeId;
        // Bits other than 4, 32 and 64 are ignored.
        if ((mask & 4) != 0) {
            at = evidence.at;
        }
        long newAt = at;
        return new Evidence(kind, probeId, newAt, evidence.diagContext, evidence.tunnelGeneration, (mask & 32) != 0 ? evidence.failures : failures, (mask & 64) != 0 ? evidence.inconclusive : inconclusive, evidence.downAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Evidence)) {
            return false;
        }
        Evidence evidence = (Evidence) obj;
        return this.kind == evidence.kind && this.probeId == evidence.probeId && this.at == evidence.at && this.diagContext == evidence.diagContext && this.tunnelGeneration == evidence.tunnelGeneration && this.failures == evidence.failures && this.inconclusive == evidence.inconclusive && this.downAt == evidence.downAt;
    }

    @Override
    public final int hashCode() {
        // Chains kind through inconclusive with multiplier 31 and adds downAt's hash last. It uses
        // the same fields as equals, so equal records hash alike.
        return Long.hashCode(this.downAt) + HashUtils.mixInt(this.inconclusive, HashUtils.mixInt(this.failures, HashUtils.mixInt(this.tunnelGeneration, HashUtils.mixInt(this.diagContext, HashHelper.mixLong(HashUtils.mixInt(this.probeId, this.kind.hashCode() * 31, 31), 31, this.at), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        EvidenceKind evidenceKind = this.kind;
        int probeId = this.probeId;
        long at = this.at;
        int diagContext = this.diagContext;
        int tunnelGeneration = this.tunnelGeneration;
        int failures = this.failures;
        int inconclusive = this.inconclusive;
        long downAt = this.downAt;
        StringBuilder sb = new StringBuilder("Evidence(kind=");
        sb.append(evidenceKind);
        sb.append(", probeId=");
        sb.append(probeId);
        sb.append(", at=");
        sb.append(at);
        sb.append(", diagContext=");
        sb.append(diagContext);
        sb.append(", tunnelGeneration=");
        sb.append(tunnelGeneration);
        sb.append(", failures=");
        sb.append(failures);
        sb.append(", inconclusive=");
        sb.append(inconclusive);
        sb.append(", downAt=");
        return StringBuilderKt.appendLongAndString(downAt, ")", sb);
    }
}
