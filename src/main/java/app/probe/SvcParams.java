/*
 * Immutable set of tuning values: a shadow flag, a list ytBadHoldMs, two double thresholds and
 * eight long durations. Every field takes part in equals, hashCode and toString, so adding or
 * removing one means changing the constructor and all three methods. Companion is a
 * ProbeParamsCompanion instance, whose readPositiveDouble returns null for missing or non-positive
 * JSON values.
 */
package app.probe;

import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import u.HashHelper;

import java.util.List;

public final class SvcParams {
    public static final ProbeParamsCompanion Companion = new ProbeParamsCompanion();


    public final boolean shadow;
    /**
     * A raw list that must be non-null, as the constructor checks; equality compares it element by
     * element through the list's own equals.
     */
    public final List ytBadHoldMs;
    public final double ytSlowMbps;


    public final long ytSlowWindowMs;
    public final long ytSlowGapMs;
    public final long ytTrialMs;
    public final double ytTrialRatio;
    public final long ytTrialGapMs;
    public final long ytSlowHoldMs;
    public final long svcDislikeHoldMs;
    public final long svcRecentMs;

    /**
     * Takes eleven arguments in field order. Swapping two long arguments still compiles, so
     * callers must match positions exactly.
     */
    public SvcParams(boolean shadow, List ytBadHoldMs, double ytSlowMbps, long ytSlowWindowMs, long ytSlowGapMs, long ytTrialMs, double ytTrialRatio, long ytTrialGapMs, long ytSlowHoldMs, long svcDislikeHoldMs, long svcRecentMs) {
        Intrinsics.checkNotNullParameter(ytBadHoldMs, "ytBadHoldMs");
        this.shadow = shadow;
        this.ytBadHoldMs = ytBadHoldMs;
        this.ytSlowMbps = ytSlowMbps;
        this.ytSlowWindowMs = ytSlowWindowMs;
        this.ytSlowGapMs = ytSlowGapMs;
        this.ytTrialMs = ytTrialMs;
        this.ytTrialRatio = ytTrialRatio;
        this.ytTrialGapMs = ytTrialGapMs;
        this.ytSlowHoldMs = ytSlowHoldMs;
        this.svcDislikeHoldMs = svcDislikeHoldMs;
        this.svcRecentMs = svcRecentMs;
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order as name=value pairs.
        StringBuilder sb = new StringBuilder("SvcParams(shadow=");
        sb.append(this.shadow);
        sb.append(", ytBadHoldMs=");
        sb.append(this.ytBadHoldMs);
        sb.append(", ytSlowMbps=");
        sb.append(this.ytSlowMbps);
        sb.append(", ytSlowWindowMs=");
        sb.append(this.ytSlowWindowMs);
        sb.append(", ytSlowGapMs=");
        sb.append(this.ytSlowGapMs);
        sb.append(", ytTrialMs=");
        sb.append(this.ytTrialMs);
        sb.append(", ytTrialRatio=");
        sb.append(this.ytTrialRatio);
        sb.append(", ytTrialGapMs=");
        sb.append(this.ytTrialGapMs);
        sb.append(", ytSlowHoldMs=");
        sb.append(this.ytSlowHoldMs);
        sb.append(", svcDislikeHoldMs=");
        sb.append(this.svcDislikeHoldMs);
        sb.append(", svcRecentMs=");
        return CoreUtils.appendLongAndString(this.svcRecentMs, ")", sb);
    }

    @Override
    public final int hashCode() {
        // Starts from the shadow hash times 31 and mixes in the list. Each double is then added
        // directly and each long is passed to mixLong with 31, in field order. The svcRecentMs
        // hash is added last without a multiplier.
        int hash = HashHelper.mixList(this.ytBadHoldMs, Boolean.hashCode(this.shadow) * 31, 31);
        int hash2 = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong((Double.hashCode(this.ytSlowMbps) + hash) * 31, 31, this.ytSlowWindowMs), 31, this.ytSlowGapMs), 31, this.ytTrialMs);
        int hash3 = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong((Double.hashCode(this.ytTrialRatio) + hash2) * 31, 31, this.ytTrialGapMs), 31, this.ytSlowHoldMs), 31, this.svcDislikeHoldMs);
        return Long.hashCode(this.svcRecentMs) + hash3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvcParams)) {
            return false;
        }
        SvcParams svcParams = (SvcParams) other;
        if (this.shadow != svcParams.shadow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ytBadHoldMs, svcParams.ytBadHoldMs)) {
            return false;
        }
        // The doubles use Double.compare, so NaN thresholds equal each other and 0.0 differs from
        // -0.0, consistent with Double.hashCode.
        if (Double.compare(this.ytSlowMbps, svcParams.ytSlowMbps) != 0) {
            return false;
        }
        if (this.ytSlowWindowMs != svcParams.ytSlowWindowMs) {
            return false;
        }
        if (this.ytSlowGapMs != svcParams.ytSlowGapMs) {
            return false;
        }
        if (this.ytTrialMs != svcParams.ytTrialMs) {
            return false;
        }
        if (Double.compare(this.ytTrialRatio, svcParams.ytTrialRatio) != 0) {
            return false;
        }
        if (this.ytTrialGapMs != svcParams.ytTrialGapMs) {
            return false;
        }
        if (this.ytSlowHoldMs != svcParams.ytSlowHoldMs) {
            return false;
        }
        if (this.svcDislikeHoldMs != svcParams.svcDislikeHoldMs) {
            return false;
        }
        if (this.svcRecentMs != svcParams.svcRecentMs) {
            return false;
        }
        return true;
    }
}
