/*
 * Saved state for resuming NodeSyncCoroutine.processNodes; its public fields hold the values kept
 * between suspensions.
 */
package app.probe;

import java.io.Serializable;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public Object host;
    public AutoNode state;
    public Object pending;
    public Object current;
    public Object previous;
    public Map outboundsMap;
    public C3.n_2 probe;

    public Serializable payload;
    public Object result;
    public int stateBits;

    public ProbeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits and keeps its other bits. processNodes is then re-entered
        // with null arguments and this object, so all resume data must live in these fields.
        this.stateBits |= Integer.MIN_VALUE;
        return NodeSyncCoroutine.processNodes(null, null, null, null, null, null, null, this);
    }
}
