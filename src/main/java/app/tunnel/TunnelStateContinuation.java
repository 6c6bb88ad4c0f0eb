/*
 * Saved state for one TunnelController.resolveLadder call that suspended. The fields keep that
 * call's working values between resumes, and invokeSuspend re-enters resolveLadder with this
 * object.
 */
package app.tunnel;

import app.intrinsics.MessageHolder;
import app.probe.AutoNode;
import app.probe.AutoPool;
import app.probe.Plan;
import app.probe.SwitchReason;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welvarel.vpn.tunnel.TunnelController;

import java.util.List;
import java.util.Set;

public final class TunnelStateContinuation extends ContinuationImpl {
    public AutoPool dns;
    public boolean finished;
    public Set pending;
    public boolean restarting;
    public Plan route;
    public final TunnelController this$0;
    public AutoNode session;
    public List addresses;
    public boolean connected;
    public MessageHolder retryHolder;
    public MessageHolder timeoutHolder;
    public int label;
    public SwitchReason config;
    public String host;
    public Object result;

    public TunnelStateContinuation(TunnelController tunnelController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so label keeps its step number in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        // The null arguments mean resolveLadder has to take its inputs from this object's fields
        // when resuming.
        return this.this$0.resolveLadder(null, null, null, null, this);
    }
}
