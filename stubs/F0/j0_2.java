// Adapter: F0.j0_2 is androidx.compose.runtime.SnapshotMutableLongStateImpl over the real mutableLongStateOf;
// f = getLongValue, h = setLongValue.
package F0;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class j0_2 {
    private final MutableLongState state;

    public j0_2(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long f() {
        return state.getLongValue();
    }

    public void h(long value) {
        state.setLongValue(value);
    }

    public Object getValue() {
        return state.getLongValue();
    }

    public void setValue(Object value) {
        state.setLongValue(((Number) value).longValue());
    }

    /** The real state underneath, for Kotlin code that takes a MutableLongState. */
    public MutableLongState longState() {
        return state;
    }
}
