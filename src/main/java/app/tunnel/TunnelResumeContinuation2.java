/*
 * Holds the state of one suspended TunnelController.stepBackward call: two saved AutoNode
 * references, the latest result and a flags word.
 */
package app.tunnel;

import app.probe.AutoNode;
import com.welvarel.vpn.tunnel.TunnelController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelResumeContinuation2 extends ContinuationImpl {
    public AutoNode sessionRef;
    public AutoNode stateRef;
    public Object result;
    public int resumeFlags;
    public final TunnelController owner;

    public TunnelResumeContinuation2(TunnelController tunnelController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tunnelController;
    }

    /**
     * Stores the result and sets the sign bit of resumeFlags, keeping the lower bits, then calls
     * stepBackward again with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return TunnelController.stepBackward(this.owner, null, null, this);
    }
}
