/*
 * Saves the iterator, current element, buffer and progress of the suspended Store.iterate call, so
 * iteration can pause between elements. On resume it records the result, sets the resumption bit
 * in label and re-enters iterate on the same store.
 */
package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class IterateContinuation extends ContinuationImpl {
    public Serializable buffer;
    public Object current;
    public Iterator iterator;
    public Storage storage;
    public Object key;
    public Store owner;
    public Object result;
    public int label;
    public final Store store;

    public IterateContinuation(Store store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.store.iterate(this);
    }
}
