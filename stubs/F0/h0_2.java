// Adapter: F0.h0_2 is androidx.compose.runtime.SnapshotMutableFloatStateImpl over the real mutableFloatStateOf;
// f = getFloatValue, h = setFloatValue.
package F0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Unlike Compose's SnapshotMutableFloatStateImpl, this class is not itself a MutableFloatState; it
 * wraps one instead.
 */
public class h0_2 implements runtime.FloatStateHolder {
    private final MutableFloatState state;

    public h0_2(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float f() {
        return state.getFloatValue();
    }

    public void h(float value) {
        state.setFloatValue(value);
    }

    @Override
    public void setFloat(float value) {
        h(value);
    }

    public Object getValue() {
        return state.getFloatValue();
    }

    public void setValue(Object value) {
        state.setFloatValue(((Number) value).floatValue());
    }
}
