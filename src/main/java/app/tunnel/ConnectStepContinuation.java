/*
 * Saves the locals and state of a suspended TunnelController.recoverNode call. On resume it stores
 * the result and calls recoverNode again, passing itself as the continuation.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TunnelController#recoverNode}. */
public final class ConnectStepContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public String key;
    public AutoNode node;
    public final TunnelController controller;

    public ConnectStepContinuation(TunnelController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this continuation as resumed, so recoverNode carries on from
        // its saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.controller.recoverNode(null, null, this);
    }
}
