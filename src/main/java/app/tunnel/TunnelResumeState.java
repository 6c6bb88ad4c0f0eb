/*
 * Continuation that lets WelvarelVpnService.checkTunnelRunning resume by calling that method again
 * with this object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for WelvarelVpnService.checkTunnelRunning. Its fields carry values across a
 * suspension.
 */
public final class TunnelResumeState extends ContinuationImpl {
    public d6.c_2 client;
    public Object input;
    public int label;
    public final WelvarelVpnService service;

    public TunnelResumeState(WelvarelVpnService service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the top bit of label is the Kotlin coroutine signal that the call is a
        // resumption rather than a fresh start. The lower bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.service.checkTunnelRunning(this);
    }
}
