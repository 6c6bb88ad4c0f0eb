/*
 * A resume frame for LoginScreenKt.requestSafely. On resume it stores the result in textRes, sets
 * the top bit of viewModel and calls requestSafely again with this frame.
 */
package app.vpn.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object textRes;
    public int viewModel;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.textRes = obj;
        this.viewModel |= Integer.MIN_VALUE;
        return LoginScreenKt.requestSafely(0L, null, this);
    }
}
