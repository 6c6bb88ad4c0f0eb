/*
 * When invoked, hands the current value of a MutableState to a callback. classId decides whether
 * that value is read as a Set or as a ConnectionState.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;

import app.settings.ConnectionState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionSyncAction implements H5.Function0 {
    public final int classId;
    public final MutableState source;
    public final Function1 sink;

    /**
     * state must hold a Set when classId is 0 and a ConnectionState otherwise, or the cast in
     * invoke fails.
     */
    public SelectionSyncAction(Function1 callback, MutableState state, int classId) {
        this.classId = classId;
        this.sink = callback;
        this.source = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 callback = this.sink;
        MutableState state = this.source;
        switch (this.classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // read only for its side effect of initializing RoutingScreens
                Set trustedPackages = RoutingScreens.trustedPackages;
                // The value is read at call time, so the callback sees the latest state rather
                // than the value held at construction.
                callback.invoke((Set) state.getValue());
                return unit;
            default:
                callback.invoke((ConnectionState) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
