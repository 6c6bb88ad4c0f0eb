/*
 * Saved frame for a suspended call into WelvarelVpnService.reportVerdict, keeping label and
 * network across the suspension; on resume it records the result and calls reportVerdict again
 * with a null first argument and itself.
 */
package app.tunnel;

import android.net.Network;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import z5.ContinuationImpl;

public final class NetworkSetupContinuation extends ContinuationImpl {
    public int label;
    public Network network;
    public Object resumeValue;
    public int resumeState;
    public final WelvarelVpnService service;

    public NetworkSetupContinuation(WelvarelVpnService service, ContinuationImpl frame) {
        super(frame);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // OR with MIN_VALUE sets only the sign bit, leaving the low bits intact.
        this.resumeState |= Integer.MIN_VALUE;
        return WelvarelVpnService.reportVerdict(this.service, null, this);
    }
}
