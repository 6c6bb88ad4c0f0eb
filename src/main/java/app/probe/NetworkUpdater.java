/*
 * A function object whose invoke performs one of three transforms, chosen by mode: modes 0 and 1
 * return a copy of a Net with a rebuilt Bridge, and any other mode reworks an EngineState. seedMs
 * is the time base in every branch. payload depends on the mode: a Long for mode 0, AutoParams for
 * mode 1, and a Ref.BooleanRef that receives a result flag otherwise. invoke casts payload without
 * checks, so the payload type must match the mode.
 */
package app.probe;

import app.tunnel.EngineController;
import app.tunnel.CoreRuntime;
import app.tunnel.EngineState;
import com.welvarel.vpn.auto.NetworkMemory.Bridge;
import com.welvarel.vpn.auto.NetworkMemory.Net;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.List;

public final class NetworkUpdater implements H5.Function1 {
    public final int mode;
    public final long seedMs;
    public final Object payload;

    public NetworkUpdater(long seedMs, Serializable payload, int mode) {
        this.mode = mode;
        this.seedMs = seedMs;
        this.payload = payload;
    }

    /**
     * A shortcut for mode 1, where payload is the AutoParams whose returnGapMs list supplies the
     * gaps.
     */
    public NetworkUpdater(AutoParams params, long seedMs) {
        this.mode = 1;
        this.payload = params;
        this.seedMs = seedMs;
    }

    @Override
    public final Object invoke(Object netParam) {
        switch (mode) {
            case 0:
                Net net = (Net) netParam;
                Intrinsics.checkNotNullParameter(net, "net");
                Bridge brg = net.bridge;
                // When there is no bridge yet, the code starts from step 0 with since set to
                // seedMs.
                if (brg == null) {
                    long seed = seedMs;
                    brg = new Bridge(0, seed, 0L);
                }
                long dnsMs = (Long) payload;
                long since = brg.since;
                int gi = brg.step;
                // Keeps step and since, and replaces only the third field with the Long payload.
                brg = new Bridge(gi, since, dnsMs);
                return Net.copy$default(net, null, null, null, 0L, brg, 0L, null, 0L, 239);
            case 1:
                Net net2 = (Net) netParam;
                Intrinsics.checkNotNullParameter(net2, "net");
                Bridge bridge2 = net2.bridge;
                // Advances the step by one, starting from 0 when net has no bridge, so the first
                // call lands on index 1.
                int gi2 = bridge2 != null ? bridge2.step : 0;
                gi2 = gi2 + 1;
                AutoParams previewParams = (AutoParams) this.payload;
                List g = previewParams.returnGapMs;
                int gi3 = CollectionsKt.getLastIndex(g);
                // Clamps the step to the last index of returnGapMs: with gaps [1000, 5000, 30000],
                // step 1 becomes 2 and step 2 stays at 2. An empty list gives index -1, and get
                // then throws.
                gi3 = gi2 <= gi3 ? gi2 : gi3;
                long since2 = bridge2 != null ? bridge2.since : seedMs;
                // The next check time is the chosen gap plus seedMs: seedMs 100000 with gap 30000
                // gives 130000.
                long nextCheck = ((Number) g.get(gi3)).longValue() + seedMs;
                bridge2 = new Bridge(gi3, since2, nextCheck);
                return Net.copy$default(net2, null, null, null, 0L, bridge2, 0L, null, 0L, 239);
            default:
                EngineState it = (EngineState) netParam;
                Intrinsics.checkNotNullParameter(it, "it");
                EngineController controller = EngineController.INSTANCE;
                EngineState stripped = EngineState.copy(it, null, 0L, null, null, null, 0L, 0, 111);
                // Runs the fallback check with reason "crash" on a stripped copy; the second value
                // reports whether the state changed.
                Pair<EngineState, Boolean> fbResult = EngineController.checkFallback(stripped, seedMs, "crash");
                EngineState fellBack = fbResult.getFirst();
                boolean changed = fbResult.getSecond();
                boolean reselect = false;
                if (changed) {
                    // Engine resolution uses the original state, not the stripped copy.
                    Pair<CoreRuntime, ?> sel = EngineController.resolveEngine(it, seedMs);
                    CoreRuntime picked = sel.getFirst();
                    if (picked == CoreRuntime.RUST) {
                        reselect = true;
                    }
                }
                ((Ref.BooleanRef) payload).element = reselect;
                // The flag is written back through the shared BooleanRef just before this line.
                // enterFallback is applied to the fallen-back state only when the fallback changed
                // the state and the resolved engine is RUST.
                return reselect ? EngineController.enterFallback(fellBack, seedMs, "crash", true) : fellBack;
        }
    }
}
