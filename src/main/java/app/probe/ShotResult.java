/*
 * Immutable result of one probe shot: an optional rttMs, a quick flag, an optional smP and an
 * optional respMs, with value equality over all four fields.
 */
package app.probe;

import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShotResult {
    public final Long rttMs;
    public final boolean quick;
    public final String smP;

    public final Long respMs;

    /**
     * In this short form, quick is false and respMs is null. When the bit of value 4 is set in
     * mask, smP is stored as null, so mask 0 keeps the smP argument and mask 4 drops it.
     */
    public ShotResult(Long rttMs, String smP, int mask) {
        this(rttMs, false, (mask & 4) != 0 ? null : smP, null);
    }

    public ShotResult(Long rttMs, boolean quick, String smP, Long respMs) {
        this.rttMs = rttMs;
        this.quick = quick;
        this.smP = smP;
        this.respMs = respMs;
    }

    /**
     * True whenever rttMs is present, whatever the other fields hold.
     */
    public final boolean hasRtt() {
        return this.rttMs != null;
    }

    @Override
    public final String toString() {
        return "Shot(rttMs=" + this.rttMs + ", quick=" + this.quick + ", smP=" + this.smP + ", respMs=" + this.respMs + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes rttMs, quick, smP and respMs in that order, using 0 for each null.
        int hash = HashUtils.mixBoolean((this.rttMs == null ? 0 : this.rttMs.hashCode()) * 31, 31, this.quick);
        String str = this.smP;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long resp = this.respMs;
        return hash2 + (resp != null ? resp.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShotResult)) {
            return false;
        }
        ShotResult shotResult = (ShotResult) other;
        if (Intrinsics.areEqual(this.rttMs, shotResult.rttMs) && this.quick == shotResult.quick && Intrinsics.areEqual(this.smP, shotResult.smP) && Intrinsics.areEqual(this.respMs, shotResult.respMs)) {
            return true;
        }
        return false;
    }
}
