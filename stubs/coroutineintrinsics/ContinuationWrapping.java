// Adapter: coroutineintrinsics.ContinuationWrapping is kotlin.coroutines.intrinsics.IntrinsicsKt's
// wrapWithContinuationImpl (startWrapped): starts a suspend block that is not a compiled coroutine inside a
// ContinuationImpl, so that it can be resumed.
package coroutineintrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ContinuationWrapping {
    private ContinuationWrapping() {
    }

    public static Object startWrapped(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
}
