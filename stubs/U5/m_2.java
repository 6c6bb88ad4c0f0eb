// Adapter: U5.m_2 is kotlinx.coroutines.CancellableContinuationImpl (s = initCancellability,
// t = resumeWith, v = invokeOnCancellation, q = getResult); built as (resumeMode, delegate).
package U5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class m_2 extends CancellableContinuationImpl implements app.coroutines.CallbackCompletion {
    public m_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void s() {
        initCancellability();
    }

    public final void t(Object result) {
        resumeWith(result);
    }

    public final void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object q() {
        return getResult();
    }
}
