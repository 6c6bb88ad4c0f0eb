/*
 * Continuation for TunnelController.measureSpeed. On resume it stores the incoming result, marks
 * label as resumed, and calls measureSpeed again with null arguments and itself as the
 * continuation.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.TunnelController;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelStartJob extends ContinuationImpl {
    public TunnelController manager;
    public int label;
    public Object input;
    public String address;

    public TunnelStartJob(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit tells measureSpeed that it is resuming with this object rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return TunnelController.measureSpeed(null, null, null, this);
    }
}
