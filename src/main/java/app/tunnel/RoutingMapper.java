/*
 * Engine state update function. It runs EngineController.checkFallback on the state for the given
 * timestamp and tag and records in the shared BooleanRef whether a change was reported. When one
 * was, it also applies enterFallback to the new state.
 */
package app.tunnel;

import H5.Function1;
import I5.BooleanRef;
import I5.Intrinsics;
import kotlin.Pair;

public final class RoutingMapper implements Function1 {
    public final long timestamp;
    public final String tag;
    public final BooleanRef changedFlag;

    public RoutingMapper(long timestamp, String tag, BooleanRef changedFlag) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.changedFlag = changedFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        EngineState state = (EngineState) obj;
        Intrinsics.checkNotNullParameter(state, "it");

        EngineController controller = EngineController.INSTANCE;
        Pair update = EngineController.checkFallback(state, timestamp, tag);
        EngineState newState = (EngineState) update.getFirst();
        boolean changed = ((Boolean) update.getSecond()).booleanValue();
        // The flag is overwritten on every call, so the caller sees only the outcome of the latest
        // invocation.
        changedFlag.element = changed;
        if (changed) {
            return EngineController.enterFallback(newState, timestamp, tag, true);
        }
        // With no change, the state returned by checkFallback is passed on without entering
        // fallback.
        return newState;
    }
}
