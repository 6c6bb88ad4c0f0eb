/*
 * Saves the locals of the suspended Storage.clear call, so clearing can pause and resume.
 * invokeSuspend records the result, flags resumption in label and re-enters clear on the same
 * storage with a placeholder argument.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public Object cache;
    public Object value;
    public Object entry;
    public I5.x_2 input;
    public Store key;
    public int label;
    public final Storage storage;

    public ClearContinuation(Storage storage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.storage.clear(null, this);
    }
}
