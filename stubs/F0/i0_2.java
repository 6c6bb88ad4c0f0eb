// Adapter: F0.i0_2 is androidx.compose.runtime.SnapshotMutableIntStateImpl over the real mutableIntStateOf;
// f = getIntValue, h = setIntValue. An IntState is a State (F0.Y0_2), as in Compose.
package F0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class i0_2 implements Y0_2 {
    private final MutableIntState state;

    public i0_2(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int f() {
        return state.getIntValue();
    }

    public void h(int value) {
        state.setIntValue(value);
    }

    public Object getValue() {
        return state.getIntValue();
    }

    public void setValue(Object value) {
        state.setIntValue(((Number) value).intValue());
    }
}
