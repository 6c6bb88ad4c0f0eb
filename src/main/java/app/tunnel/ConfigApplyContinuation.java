/*
 * Saves the locals and resume label of a suspended TunnelHealthMonitor.runProbeWithBudget call,
 * such as targets, snapshot, phase, job and the budget and time values, so they survive across a
 * suspension.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ConfigApplyContinuation extends ContinuationImpl {
    public TunnelHealthMonitor state;
    public List targets;
    public NetworkSnapshot snapshot;
    public ProbeGroup probeGroup;
    public Phase phase;
    public String tag;
    public ProbeJob job;
    public long budget;
    public long startedAt;
    public long deadline;
    public Object result;
    public int label;

    public ConfigApplyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so runProbeWithBudget takes this object as a
        // resumed frame and reads its state from these fields rather than from the null and zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return TunnelHealthMonitor.runProbeWithBudget(null, null, null, null, 0L, null, null, 0L, 0L, null, this);
    }
}
