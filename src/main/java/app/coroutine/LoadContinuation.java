/*
 * Saves the loaded page, its source and the resume point of the suspended Store.load call. On
 * resumption it stores the result, flags resumption and calls the static Store.load with this
 * store and a placeholder argument.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class LoadContinuation extends ContinuationImpl {
    public Object input;
    public U5.s_2 loadedPage;
    public Object pageSource;
    public Store owner;
    public int label;
    public final Store store;

    public LoadContinuation(Store store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return Store.load(this.store, null, this);
    }
}
