/*
 * Saved frame for a suspended WelvarelVpnService.reportNetworkState call; on resume it keeps the
 * value in resumeValue, flags resumeState and calls reportNetworkState again with the service and
 * itself.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import z5.ContinuationImpl;

public final class ServiceStartContinuation extends ContinuationImpl {
    public int label;
    public Object resumeValue;
    public int resumeState;
    public final WelvarelVpnService service;

    public ServiceStartContinuation(WelvarelVpnService service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Only the sign bit changes; the remaining 31 bits are preserved.
        this.resumeState |= Integer.MIN_VALUE;
        return WelvarelVpnService.reportNetworkState(this.service, this);
    }
}
