/*
 * Saves the timeout and poll interval of a suspended WelvarelVpnService.awaitConnected call. On
 * resume it calls that static method again, passing itself as the continuation.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link WelvarelVpnService#awaitConnected}. */
public final class SetupStepContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    /**
     * Timeout and poll interval in milliseconds, saved across suspensions; the zeros in the resume
     * call are not used in their place.
     */
    public long timeoutMs, pollMs;
    public final WelvarelVpnService service;

    public SetupStepContinuation(WelvarelVpnService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // The top bit set above tells awaitConnected to read these saved values.
        return WelvarelVpnService.awaitConnected(this.service, 0L, 0L, this);
    }
}
