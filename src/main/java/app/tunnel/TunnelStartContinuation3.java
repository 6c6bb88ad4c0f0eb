/*
 * Continuation frame for the tunnel-start coroutine that carries a close reason, diagnostics, auto
 * parameters and two long values across a resume, along with the service it resumes.
 */
package app.tunnel;

import app.probe.AutoParams;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended WelvarelVpnService.resumeTunnelStart call, so they survive
 * across a suspension.
 */
public final class TunnelStartContinuation3 extends ContinuationImpl {
    public String closeReason;
    public TunnelDiagnostics tunnelDiagnostics;
    public AutoParams autoParams;
    public long closeHeadSnapshot;
    public long closeWaited;
    public Object result;
    public int label;
    public final WelvarelVpnService service;

    public TunnelStartContinuation3(WelvarelVpnService welvarelVpnService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = welvarelVpnService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE into label flags this object as a resuming frame, so
        // resumeTunnelStart restores its locals from these fields rather than from the null and
        // zero arguments.
        this.label |= Integer.MIN_VALUE;
        return WelvarelVpnService.resumeTunnelStart(this.service, null, 0L, 0L, this);
    }
}
