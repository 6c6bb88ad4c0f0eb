/*
 * Saves the node, the node list and the state of a suspended TunnelController.probeBothPaths call.
 * On resume it re-enters that static method with itself as the continuation.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TunnelController#probeBothPaths}. */
public final class ProbeStepContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public AutoNode node;
    /**
     * Copy-on-write list, so iteration after resuming sees a fixed snapshot even if the list is
     * changed elsewhere.
     */
    public CopyOnWriteArrayList nodes;
    public final TunnelController controller;

    public ProbeStepContinuation(TunnelController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the state as resumed, so probeBothPaths continues from its
        // saved fields.
        this.stateBits |= Integer.MIN_VALUE;
        return TunnelController.probeBothPaths(this.controller, null, this);
    }
}
