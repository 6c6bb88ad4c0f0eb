/*
 * Coroutine body that probes a single node endpoint. It asks RestoreGuard.probeAll to probe only
 * the endpoint's tag on the given interface and network, using the timeout and strict flag, takes
 * the first raw result and converts it with fallbackMillis. invoke builds a fresh instance through
 * create and runs it immediately with Unit.
 */
package app.tunnel;

import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.net.Network;
import app.probe.NodeEndpoint;
import app.util.CommonUtils;
import t5.ResultKt;
import t5.Unit;
import u5.CollectionsKt;
import x5.Continuation;
import z5.SuspendLambda;

import java.util.List;

public final class ProbeContinuation2 extends SuspendLambda implements Function2 {

    public final boolean strictMode;
    public final long timeoutMillis;
    public final NodeEndpoint config;
    public final String host;
    public final Network network;
    public final String ifaceName;
    /**
     * Passed to toResult when the raw result is converted.
     */
    public final long fallbackMillis;

    public ProbeContinuation2(String host, NodeEndpoint config, String ifaceName, Network network, long timeoutMillis, boolean strictMode, long fallbackMillis, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.config = config;
        this.ifaceName = ifaceName;
        this.network = network;
        this.timeoutMillis = timeoutMillis;
        this.strictMode = strictMode;
        this.fallbackMillis = fallbackMillis;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is passed to create, which discards it. The new instance carries only
        // copies of the probe parameters.
        return ((ProbeContinuation2) create((CoroutineScope) obj, Continuation.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NodeEndpoint config = this.config;
        Network network = this.network;
        long timeoutMillis = this.timeoutMillis;
        // Every parameter is copied into a new instance, so each run starts from the same inputs
        // regardless of earlier runs.
        return new ProbeContinuation2(host, config, ifaceName, network, timeoutMillis, strictMode, fallbackMillis, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // A one-element tag list limits probeAll to this endpoint, so only its first result
        // matters. The fifth argument is fixed at false.
        List tags = CommonUtils.singletonListOf(config.tag);
        Network network = this.network;
        RawProbeResult result = (RawProbeResult) CollectionsKt.firstOrNull(RestoreGuard.INSTANCE.probeAll(host, tags, ifaceName, network, false, timeoutMillis, strictMode));
        // An empty probe list falls back to the shared RawProbeResult.EMPTY. A missing probe
        // therefore still goes through toResult with the same fallbackMillis.
        if (result == null) {
            RawProbeCompanion companion = RawProbeResult.Companion;
            result = RawProbeResult.EMPTY;
        }
        return result.toResult(fallbackMillis);
    }
}
