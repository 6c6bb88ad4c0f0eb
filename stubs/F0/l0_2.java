// Adapter: F0.l0_2 is androidx.compose.runtime.SnapshotMutableStateImpl (what mutableStateOf returns); it holds a real
// snapshot state of the Compose runtime, so reads and writes go through snapshots and a write recomposes. Its renamed name runtime.SnapshotStateHolder is its base.
package F0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public class l0_2 extends runtime.SnapshotStateHolder implements c0_2 {
    private final MutableState state;

    public l0_2(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }
}
