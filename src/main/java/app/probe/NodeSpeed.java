/*
 * Immutable record of one speed measurement: an int status, an smP string, a byte count, an mbps
 * figure, a body-stall flag and optional error text. Every field takes part in equality, hashing
 * and the string form.
 */
package app.probe;

import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import u.HashHelper;

public final class NodeSpeed {
    public final int status;
    public final String smP;

    public final long bytes;
    public final double mbps;
    public final boolean bodyStall;
    public final String error;

    /**
     * Arguments follow field order; smP and error may be null.
     */
    public NodeSpeed(int status, String smP, long bytes, double mbps, boolean bodyStall, String error) {
        this.status = status;
        this.smP = smP;
        this.bytes = bytes;
        this.mbps = mbps;
        this.bodyStall = bodyStall;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "NodeSpeed(status=" + this.status + ", smP=" + this.smP + ", bytes=" + this.bytes + ", mbps=" + this.mbps + ", bodyStall=" + this.bodyStall + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // Folds status, smP, bytes, mbps and bodyStall through the helper calls with multiplier
        // 31, then adds the error hash, or 0 when error is null.
        int hash = HashUtils.mixBoolean((HashHelper.mixLong(((this.status * 31) + (this.smP == null ? 0 : this.smP.hashCode())) * 31, 31, this.bytes) + Double.hashCode(this.mbps)) * 31, 31, this.bodyStall);
        String str = this.error;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeSpeed)) {
            return false;
        }
        NodeSpeed nodeSpeed = (NodeSpeed) other;
        if (this.status != nodeSpeed.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smP, nodeSpeed.smP)) {
            return false;
        }
        if (this.bytes != nodeSpeed.bytes) {
            return false;
        }
        // mbps is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        if (Double.compare(this.mbps, nodeSpeed.mbps) != 0) {
            return false;
        }
        if (this.bodyStall != nodeSpeed.bodyStall) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, nodeSpeed.error)) {
            return false;
        }
        return true;
    }
}
