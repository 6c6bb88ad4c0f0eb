/*
 * Immutable snapshot of the engine-selection state that EngineController loads from and saves to
 * its properties file. Each field maps to one property key. Changes are made by building a new
 * instance, usually through copy, whose bit mask picks which fields come from the old state.
 * Equality, hashing and the string form cover all seven fields.
 */
package app.tunnel;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EngineState {

    /** null means "no force": resolver falls back to fallbackUntil / default. */
    public final CoreRuntime manualEngine;
    /** Epoch millis until which the fallback engine is active (0 = not active). */
    public final long fallbackUntil;
    /**
     * An empty string rather than null when there is no reason. copy rejects null, and saveState
     * always writes this value.
     */
    public final String fallbackReason;
    /** Recorded failures. */
    public final List<Failure> failures;
    /** The engine the tunnel is currently running with. */
    public final CoreRuntime runningEngine;
    /**
     * The time passed to enterFallback for the latest fallback. 0 means none, and saveState leaves
     * it out.
     */
    public final long lastFallbackAt;
    /* Pid of the process that wrote runningEngine. 0 = unknown/no tunnel. */
    public final int runningPid;

    /**
     * Performs no null checks itself. copy and the no-argument constructor supply a non-null
     * reason and list.
     */
    public EngineState(CoreRuntime manualEngine, long fallbackUntil,
                       String fallbackReason, List<Failure> failures,
                       CoreRuntime runningEngine, long lastFallbackAt,
                       int runningPid) {
        this.manualEngine = manualEngine;
        this.fallbackUntil = fallbackUntil;
        this.fallbackReason = fallbackReason;
        this.failures = failures;
        this.runningEngine = runningEngine;
        this.lastFallbackAt = lastFallbackAt;
        this.runningPid = runningPid;
    }

    /**
     * Empty state: no manual engine, no fallback window, empty reason and failure list, no running
     * engine and pid 0. loadState returns it when there is no context or no file.
     */
    public EngineState() {
        this(null, 0L, "", Collections.emptyList(), null, 0L, 0);
    }

    /** Copies the state; every bit set in {@code i} keeps the matching field of {@code engineState}. */
    public static EngineState copy( EngineState engineState, CoreRuntime manualEngine, long fallbackUntil, String fallbackReason, List failures, CoreRuntime runningEngine, long lastFallbackAt, int runningPid, int i) {
        // Bit values are 1 manual, 2 fallbackUntil, 4 reason, 8 failures, 16 running, 32
        // lastFallbackAt and 64 pid. Mask 119 keeps everything except failures; mask 89 keeps
        // manual, failures, running and pid.
        if ((i & 1) != 0) {
            manualEngine = engineState.manualEngine;
        }
        if ((i & 2) != 0) {
            fallbackUntil = engineState.fallbackUntil;
        }
        if ((i & 4) != 0) {
            fallbackReason = engineState.fallbackReason;
        }
        if ((i & 8) != 0) {
            failures = engineState.failures;
        }
        if ((i & 16) != 0) {
            runningEngine = engineState.runningEngine;
        }
        if ((i & 32) != 0) {
            lastFallbackAt = engineState.lastFallbackAt;
        }
        if ((i & 64) != 0) {
            runningPid = engineState.runningPid;
        }
        // Dereferences the source, so a null engineState fails even when the mask is 0.
        engineState.getClass();
        Intrinsics.checkNotNullParameter(fallbackReason, "fallbackReason");
        Intrinsics.checkNotNullParameter(failures, "failures");
        return new EngineState(manualEngine, fallbackUntil, fallbackReason, failures, runningEngine, lastFallbackAt, runningPid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineState)) {
            return false;
        }
        EngineState other = (EngineState) obj;
        // Engines are compared by reference, and the failure lists through List.equals, element by
        // element.
        if (this.manualEngine != other.manualEngine) {
            return false;
        }
        if (this.fallbackUntil != other.fallbackUntil) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackReason, other.fallbackReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failures, other.failures)) {
            return false;
        }
        if (this.runningEngine != other.runningEngine) {
            return false;
        }
        if (this.lastFallbackAt != other.lastFallbackAt) {
            return false;
        }
        return this.runningPid == other.runningPid;
    }

    @Override
    public int hashCode() {
        // Mixes all seven fields with multiplier 31, in line with equals, so equal states hash
        // alike.
        int result = ((this.manualEngine == null ? 0 : this.manualEngine.hashCode()) * 31 + Long.hashCode(this.fallbackUntil)) * 31;
        result = (this.fallbackReason.hashCode() + result) * 31;
        result = (this.failures.hashCode() + result) * 31;
        result = ((result + (this.runningEngine != null ? this.runningEngine.hashCode() : 0)) * 31 + Long.hashCode(this.lastFallbackAt)) * 31;
        return Integer.hashCode(this.runningPid) + result;
    }

    @Override
    public String toString() {
        // The labels "State" and "running" differ from the class and field names.
        return "State(manual=" + this.manualEngine + ", fallbackUntil=" + this.fallbackUntil + ", fallbackReason="
                + this.fallbackReason + ", failures=" + this.failures + ", running=" + this.runningEngine
                + ", lastFallbackAt=" + this.lastFallbackAt + ", runningPid=" + this.runningPid + ")";
    }
}
