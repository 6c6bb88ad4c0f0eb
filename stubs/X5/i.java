// Adapter: X5.i is kotlinx.coroutines.flow.FlowCollector (f = emit); emit hands the value and the
// continuation to f through t5.Bridge, as the function adapters do.
package X5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import t5.Bridge;

public interface i extends FlowCollector {
    Object f(Object value, x5.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return Bridge.toKotlin(f(Bridge.fromKotlin(value), x5.c_2.of(continuation)));
    }
}
