package app.tunnel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The update recordEvent hands to updateState: adds a failure of the given kind at now to the
 * EngineState and, when that reaches the fallback threshold while the state still resolves to
 * RUST, enters the fallback and raises the flag.
 */
public final class FailureRecorder implements H5.Function1 {
    public final long now;
    public final String kind;
    public final Ref.BooleanRef fellBack;

    public FailureRecorder(long now, String kind, Ref.BooleanRef fellBack) {
        this.now = now;
        this.kind = kind;
        this.fellBack = fellBack;
    }

    @Override
    public final Object invoke(Object stateParam) {
        EngineState state = (EngineState) stateParam;
        Intrinsics.checkNotNullParameter(state, "it");
        Pair<EngineState, Boolean> checked = EngineController.checkFallback(state, now, kind);
        // A manual engine or a fallback already running resolve to something else than RUST, so
        // the threshold then only records the failure.
        boolean enter = checked.getSecond()
                && EngineController.resolveEngine(state, now).getFirst() == CoreRuntime.RUST;
        // Set on every invocation, because updateState may run the update twice.
        fellBack.element = enter;
        return enter ? EngineController.enterFallback(checked.getFirst(), now, kind, false) : checked.getFirst();
    }
}
