package ops;

import app.probe.AutoParams;
import com.welvarel.vpn.auto.NetworkMemory.Bridge;
import com.welvarel.vpn.auto.NetworkMemory.Net;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts a Net's bridge on the given step of the returnGapMs schedule (NetworkMemoryOps.applyParams,
 * which clamps the step to the schedule): the next check is that gap after nowMs, and since is kept,
 * or nowMs for a Net without a bridge. NetworkUpdater's mode 1 is the same update one step on.
 */
public final class ParamsUpdate implements H5.Function1 {
    public final long nowMs;
    public final AutoParams params;
    public final int step;

    public ParamsUpdate(long nowMs, AutoParams params, int step) {
        this.nowMs = nowMs;
        this.params = params;
        this.step = step;
    }

    @Override
    public final Object invoke(Object obj) {
        Net net = (Net) obj;
        Intrinsics.checkNotNullParameter(net, "net");
        Bridge bridge = net.bridge;
        long since = bridge != null ? bridge.since : nowMs;
        long nextCheck = ((Number) params.returnGapMs.get(step)).longValue() + nowMs;
        return Net.copy$default(net, null, null, null, 0L, new Bridge(step, since, nextCheck), 0L, null, 0L, 239);
    }
}
