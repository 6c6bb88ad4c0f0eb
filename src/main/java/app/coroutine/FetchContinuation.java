/*
 * Saves the resume point of the suspended Store.fetch call. On resumption it stores the incoming
 * result, flags resumption via the sign bit of label and re-enters fetch on the same store.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FetchContinuation extends ContinuationImpl {
    public Object input;
    public Store owner;
    public int label;
    public final Store store;

    public FetchContinuation(Store store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.store.fetch(this);
    }
}
