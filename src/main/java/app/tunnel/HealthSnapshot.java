/*
 * Immutable snapshot of tunnel health: the current TunnelState, whether a connection is wanted, a
 * reason, three generation counters, success and retry times, the last probe result, the underlay,
 * two verification flags and stall figures. equals and hashCode cover all fifteen fields, so a
 * change in any one makes a distinct snapshot. The query methods derive status from state and
 * pathVerified. The six-argument constructor fills every other field with fixed defaults chosen by
 * a bitmask.
 */
package app.tunnel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class HealthSnapshot {
    public final TunnelState state;
    public final boolean desiredConnected;
    public final String reason;
    public final int configGeneration;
    public final int networkEpoch;
    public final int tunnelGeneration;
    public final long lastSuccessAt;
    public final long nextRetryAt;
    public final int recoveryFailures;
    public final String lastProbeResult;
    public final String underlay;
    public final boolean probeRouteVerified;
    public final boolean pathVerified;
    public final int stalls;
    public final long stalledMs;

    /** The snapshot before the first state change: every field at its default. */
    public static final HealthSnapshot INITIAL = new HealthSnapshot(null, false, null, 0, 0L, 32767);

    /**
     * Four reference fields are checked for null here; the primitives take any value, with no
     * range checks on counters or times.
     */
    public HealthSnapshot(TunnelState state, boolean desiredConnected, String reason, int configGeneration, int networkEpoch, int tunnelGeneration, long lastSuccessAt, long nextRetryAt, int recoveryFailures, String lastProbeResult, String underlay, boolean probeRouteVerified, boolean pathVerified, int stalls, long stalledMs) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(lastProbeResult, "lastProbeResult");
        Intrinsics.checkNotNullParameter(underlay, "underlay");
        this.state = state;
        this.desiredConnected = desiredConnected;
        this.reason = reason;
        this.configGeneration = configGeneration;
        this.networkEpoch = networkEpoch;
        this.tunnelGeneration = tunnelGeneration;
        this.lastSuccessAt = lastSuccessAt;
        this.nextRetryAt = nextRetryAt;
        this.recoveryFailures = recoveryFailures;
        this.lastProbeResult = lastProbeResult;
        this.underlay = underlay;
        this.probeRouteVerified = probeRouteVerified;
        this.pathVerified = pathVerified;
        this.stalls = stalls;
        this.stalledMs = stalledMs;
    }

    /**
     * A HEALTHY state alone is not enough: an unverified path makes this false.
     */
    public final boolean isVerifiedHealthy() {
        return this.state == TunnelState.HEALTHY && this.pathVerified;
    }

    /**
     * Five waiting or recovery states count here. NEEDS_ACTION does not, so a snapshot for which
     * isFailed is true is neither recovering nor verified healthy.
     */
    public final boolean isRecovering() {
        TunnelState state = this.state;
        return state == TunnelState.SUSPECT || state == TunnelState.RECOVERING || state == TunnelState.BACKOFF || state == TunnelState.WAIT_EXTERNAL
                || state == TunnelState.WAIT_NETWORK;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthSnapshot)) {
            return false;
        }
        HealthSnapshot healthSnapshot = (HealthSnapshot) obj;
        // state is compared by identity, which suffices for enum constants; the remaining fields
        // follow in declaration order.
        if (this.state != healthSnapshot.state) {
            return false;
        }
        if (this.desiredConnected != healthSnapshot.desiredConnected || !Intrinsics.areEqual(this.reason, healthSnapshot.reason)) {
            return false;
        }
        if (this.configGeneration != healthSnapshot.configGeneration) {
            return false;
        }
        if (this.networkEpoch != healthSnapshot.networkEpoch) {
            return false;
        }
        return this.tunnelGeneration == healthSnapshot.tunnelGeneration && this.lastSuccessAt == healthSnapshot.lastSuccessAt && this.nextRetryAt == healthSnapshot.nextRetryAt && this.recoveryFailures == healthSnapshot.recoveryFailures && Intrinsics.areEqual(this.lastProbeResult, healthSnapshot.lastProbeResult) && Intrinsics.areEqual(this.underlay, healthSnapshot.underlay) && this.probeRouteVerified == healthSnapshot.probeRouteVerified && this.pathVerified == healthSnapshot.pathVerified && this.stalls == healthSnapshot.stalls && this.stalledMs == healthSnapshot.stalledMs;
    }

    public final int hashCode() {
        // Folds all fifteen fields with the multiplier 31 in declaration order, matching the
        // fields equals compares; no null guards are needed because the constructor rejects a null
        // state or null strings.
        int result = (this.state.hashCode() * 31 + Boolean.hashCode(this.desiredConnected)) * 31;
        result = (this.reason.hashCode() + result) * 31;
        result = (Integer.hashCode(this.configGeneration) + result) * 31;
        result = (Integer.hashCode(this.networkEpoch) + result) * 31;
        result = (Integer.hashCode(this.tunnelGeneration) + result) * 31;
        result = (result + Long.hashCode(this.lastSuccessAt)) * 31;
        result = (result + Long.hashCode(this.nextRetryAt)) * 31;
        result = (Integer.hashCode(this.recoveryFailures) + result) * 31;
        result = (this.lastProbeResult.hashCode() + result) * 31;
        result = (this.underlay.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.probeRouteVerified)) * 31;
        result = (result + Boolean.hashCode(this.pathVerified)) * 31;
        result = (Integer.hashCode(this.stalls) + result) * 31;
        return Long.hashCode(this.stalledMs) + result;
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields in declaration order, the same set equals compares.
        StringBuilder builder = new StringBuilder("HealthSnapshot(state=");
        builder.append(this.state);
        builder.append(", desiredConnected=");
        builder.append(this.desiredConnected);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", configGeneration=");
        builder.append(this.configGeneration);
        builder.append(", networkEpoch=");
        builder.append(this.networkEpoch);
        builder.append(", tunnelGeneration=");
        builder.append(this.tunnelGeneration);
        builder.append(", lastSuccessAt=");
        builder.append(this.lastSuccessAt);
        builder.append(", nextRetryAt=");
        builder.append(this.nextRetryAt);
        builder.append(", recoveryFailures=");
        builder.append(this.recoveryFailures);
        builder.append(", lastProbeResult=");
        builder.append(this.lastProbeResult);
        builder.append(", underlay=");
        builder.append(this.underlay);
        builder.append(", probeRouteVerified=");
        builder.append(this.probeRouteVerified);
        builder.append(", pathVerified=");
        builder.append(this.pathVerified);
        builder.append(", stalls=");
        builder.append(this.stalls);
        builder.append(", stalledMs=");
        builder.append(this.stalledMs);
        builder.append(")");
        return builder.toString();
    }

    /**
     * When set, bits 1, 2 and 4 replace state, desiredConnected and reason with STOPPED, false and
     * "". Bits 8192 and 16384 zero stalls and stalledMs. All other fields are fixed to 0 or
     * "none", with probeRouteVerified true and pathVerified false. INITIAL passes 32767, which
     * sets all of those bits, so its null state and reason are never used. Example: mask 24576
     * keeps the given state, desiredConnected and reason but zeroes the stall figures. Mask 0 with
     * a null state throws in the primary constructor.
     */
    public HealthSnapshot(TunnelState state, boolean desiredConnected, String reason, int stalls, long stalledMs, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? TunnelState.STOPPED : state, (defaultsMask & 2) == 0 ? desiredConnected : false, (defaultsMask & 4) != 0 ? "" : reason, 0, 0, 0, 0L, 0L, 0, "none", "none", true, false, (defaultsMask & 8192) != 0 ? 0 : stalls, (defaultsMask & 16384) != 0 ? 0L : stalledMs);
    }

    /**
     * Labels are chosen by ordinal, so reordering or inserting TunnelState constants changes which
     * text appears. Ordinals 2 and 4 share a label, as do 7 and 8. Ordinal 3 shows a different
     * label when pathVerified is false. An ordinal above 9 throws NoWhenBranchMatchedException.
     */
    public final String statusText() {
        switch (this.state.ordinal()) {
            case 0:
                return "Отключено";
            case 1:
                return "Подключение…";
            case 2:
                return "Проверка соединения…";
            case 3:
                // Only ordinal 3 reads pathVerified; every other label ignores it.
                return this.pathVerified ? "Подключено" : "Подключено · путь не проверен";
            case 4:
                return "Проверка соединения…";
            case 5:
                return "Нет доступной сети";
            case 6:
                return "Проверка соединения не прошла";
            case 7:
            case 8:
                return "Переподключение…";
            case 9:
                return "Требуется действие";
            default:
                // Reached only if TunnelState has more than ten constants, since ordinals 0 to 9
                // each have a case.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The tunnel gave up and waits for the user (NEEDS_ACTION); the home screen then shows the
     * real state even during a server switch.
     */
    public final boolean isFailed() {
        return this.state == TunnelState.NEEDS_ACTION;
    }
}
