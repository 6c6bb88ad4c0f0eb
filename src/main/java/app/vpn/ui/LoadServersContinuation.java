/*
 * Carries a suspended call of LoginScreenKt.requestWithNetworkError: on resume, invokeSuspend
 * stores the result, sets bit 31 of label and calls that function again with 0L, null and itself.
 */
package app.vpn.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadServersContinuation extends ContinuationImpl {
    public Z5.c_2 stateHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return LoginScreenKt.requestWithNetworkError(0L, null, this);
    }

    public LoadServersContinuation(Continuation continuation) {
        super(continuation);
    }
}
