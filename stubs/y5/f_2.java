// Adapter: y5.f_2 is kotlin.coroutines.intrinsics.IntrinsicsKt: a = createCoroutineUnintercepted(block, receiver,
// completion), b = intercepted.
package y5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    public static Continuation a(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation b(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
