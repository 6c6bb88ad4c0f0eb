/*
 * Saved state for a suspended TunnelController.sendLightCheck. invokeSuspend stores the result,
 * sets label's sign bit to mark a resume and calls sendLightCheck again with this object.
 */
package app.tunnel;

import app.probe.AutoNode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welvarel.vpn.tunnel.TunnelController;

public final class TunnelSuspendState extends ContinuationImpl {
    public AutoNode session;
    public final TunnelController this$0;
    public int label;
    public Object result;

    public TunnelSuspendState(TunnelController tunnelController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendLightCheck(this);
    }
}
